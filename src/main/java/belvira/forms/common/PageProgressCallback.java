/*
 * Declares one callback that receives a progress data object.
 */
package belvira.forms.common;

public interface PageProgressCallback
{
	public void onProgress(PageProgressCallbackData data);
}
