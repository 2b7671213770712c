/* Stand-in for the DoJa phone runtime: a modal message box with OK; printed where AWT is headless. */
package com.nttdocomo.ui;

import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;

public class Dialog {
    private final String title;
    private String text = "";

    /**
     * Ignores type, which sets DoJa's buttons.
     */
    public Dialog(int type, String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void show() {
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println(text);
        } else {
            JOptionPane.showMessageDialog(Display.frame, text, title, JOptionPane.PLAIN_MESSAGE);
        }
    }
}
