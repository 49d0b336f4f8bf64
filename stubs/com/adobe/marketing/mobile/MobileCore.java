// Stand-in for Adobe's MobileCore (Adobe is not served here); the SDK only checks it is present.
package com.adobe.marketing.mobile;

public final class MobileCore {
}
