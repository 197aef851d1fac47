/*
 * Stand-in for the Mobile Ads SDK's AdListener (shrunk name j3.c): d after a load, b with the
 * error of a failed load, E on a click.
 */
package j3;

public abstract class c_2 {
    public void E() {
    }

    public void b(j_2 loadAdError) {
    }

    public void d() {
    }
}
