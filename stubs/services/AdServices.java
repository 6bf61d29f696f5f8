// Stand-in for the mobile ads SDK's service singletons (not served by the registry).
package services;

import adutil.AdUtil;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final AdUtil adUtil = new AdUtil();
}
