/* Stand-in for the DoJa phone runtime: what a Panel tells of its components. */
package com.nttdocomo.ui;

public interface ComponentListener {
    int BUTTON_PRESSED = 1;

    void componentAction(Component source, int type, int param);
}
