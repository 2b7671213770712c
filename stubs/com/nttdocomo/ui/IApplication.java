/* Stand-in for the DoJa phone runtime: an i-appli, which the phone creates and starts. */
package com.nttdocomo.ui;

public abstract class IApplication {
    private static IApplication current;

    {
        current = this;
    }

    public abstract void start();

    public static IApplication getCurrentApp() {
        return current;
    }

    /**
     * Disposes window; DoJa ends the app.
     */
    public void terminate() {
        if (Display.frame != null) {
            Display.frame.dispose();
        }
    }
}
