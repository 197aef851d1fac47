/*
 * Stand-in for the Mobile Ads SDK's LoadAdError: the AdError a failed load reports.
 */
package adtypes;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
