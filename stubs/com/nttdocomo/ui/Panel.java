/* Stand-in for the DoJa phone runtime: a screen of components in a row that wraps. */
package com.nttdocomo.ui;

import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class Panel extends JPanel {
    private ComponentListener listener;

    public Panel() {
        super(new FlowLayout(FlowLayout.LEFT));
    }

    public void add(Component c) {
        super.add(c.peer);
        if (c instanceof Button) {
            ((JButton) c.peer).addActionListener(e -> {
                if (listener != null) {
                    listener.componentAction(c, ComponentListener.BUTTON_PRESSED, 0);
                }
            });
        }
    }

    public void setComponentListener(ComponentListener listener) {
        this.listener = listener;
    }
}
