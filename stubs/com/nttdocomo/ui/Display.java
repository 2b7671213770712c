/* Stand-in for the DoJa phone runtime: the phone's screen, one window 240 wide; none where AWT is headless. */
package com.nttdocomo.ui;

import java.awt.GraphicsEnvironment;
import javax.swing.JFrame;

public class Display {
    static JFrame frame;

    public static void setCurrent(Panel panel) {
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        if (frame == null) {
            frame = new JFrame(IApplication.getCurrentApp().getClass().getName());
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setSize(240, 320);
        }
        frame.setContentPane(panel);
        frame.setVisible(true);
    }
}
