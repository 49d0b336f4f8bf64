package com.att.astb.lib.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.att.astb.lib.login.SdkLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * AttPackageScanner scans for installed packages whose names start
 * with 'com.att.', excluding the host app itself.
 */
abstract public class AttPackageScanner {

    /**
     * Returns all installed packages whose names start with 'com.att.',
     * other than the host app's own package.
     * @return {@link ArrayList} of package names
     */
    static private ArrayList getInstalledAttPackages() {
        // Raw list of package-name Strings; it is never null, and empty when nothing matches.
        ArrayList attPackages = new ArrayList();
        List packages = SdkLoginManager.getAppContext().getPackageManager().
                getInstalledApplications(PackageManager.GET_META_DATA);
        if (packages != null) {
            for (int idx = 0; idx < packages.size(); idx++) {
                ApplicationInfo info = (ApplicationInfo) packages.get(idx);
                // The prefix test is case-sensitive, while the own-package test ignores case; the
                // host app's package is always left out.
                if (info.packageName.startsWith("com.att.") &&
                        !isOwnPackage(info.packageName)) {
                    attPackages.add(info.packageName);
                }
            }
        }
        return attPackages;
    }

    /**
     * Indicates whether the given package name matches that of the
     * host process owning the current application context.
     * @param packageName   Package name to be evaluated.
     * @return  Whether the application context owner's package name
     *          matches that of the given string param.
     */
    static private boolean isOwnPackage(String packageName) {
        boolean isIt = false;

        // If either name is empty the result is false, so nothing is excluded on that ground.
        if (!TextUtils.isEmpty(packageName) &&
                !TextUtils.isEmpty(SdkLoginManager.getAppContext().
                        getPackageName())) {
            isIt = SdkLoginManager.getAppContext().getPackageName().
                    equalsIgnoreCase(packageName);
        }

        return isIt;
    }

    /**
     * Generates a String ArrayList of content provider names,
     * one per package identified above, each formed by
     * appending '.HaloContentProvider' to the package name.
     * @return {@link ArrayList}, or null when no package was found
     */
    static public ArrayList getProviderClassNames() {
        ArrayList list;
        ArrayList packageNames = getInstalledAttPackages();
        // An empty scan yields null rather than an empty list, so callers must check for null.
        if(packageNames != null && packageNames.size() > 0) {
            int count = packageNames.size();
            list = new ArrayList();
            for (int cnt=0; cnt < count; cnt++) {
                // Example: "com.att.foo" becomes "com.att.foo.HaloContentProvider".
                list.add(String.format("%s%s", packageNames.get(cnt),
                        ".HaloContentProvider"));
            }
        } else {
            list=null;
        }
        return list;
    }
}
