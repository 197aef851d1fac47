package app.ads2;

import s6.d_2;

public final class ConsentInfoUpdateListener implements d_2 {

    /**
     * The AdManager whose consent flow this listener belongs to.
     */
    public final AdManager controller;

    public ConsentInfoUpdateListener(AdManager controller) {
        this.controller = controller;
    }
}
