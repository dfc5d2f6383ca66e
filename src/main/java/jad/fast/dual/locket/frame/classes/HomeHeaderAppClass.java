/*
 * Groups app_name, app_pakage_name and app_icon_url strings, each starting out empty.
 */
package jad.fast.dual.locket.frame.classes;

public class HomeHeaderAppClass {
    public String app_name = "";
    public String app_pakage_name = "";
    public String app_icon_url = "";
}
