/*
 * Plain holder for an app's title, icon resource id and package name.
 */
package app.model;

public class AppInfo {

    public String title;
    public int iconResId;
    public String packageName;

    public AppInfo(String t, int res, String pkn){
        title = t;
        iconResId = res;
        packageName = pkn;
    }
}
