// Stand-in for Adobe's EdgeCallback (Adobe is not served here): told when Edge answers.
package com.adobe.marketing.mobile;

import java.util.List;

public interface EdgeCallback {
    default void onComplete(List<Object> handles) {
    }
}
