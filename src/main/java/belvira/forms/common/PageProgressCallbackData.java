/*
 * Carries one integer percentage; no range is enforced here.
 */
package belvira.forms.common;

public class PageProgressCallbackData
{
	private int percentage;
	public int getPercentage() {
		return percentage;
	}
	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}
}
