/* Stand-in for the DoJa phone runtime: a line of text. */
package com.nttdocomo.ui;

import javax.swing.JLabel;

public class Label extends Component {
    public Label(String text) {
        super(new JLabel(text));
    }

    /**
     * Alignment ignored, unlike DoJa.
     */
    public Label(String text, int alignment) {
        this(text);
    }

    public void setText(String text) {
        ((JLabel) peer).setText(text);
    }
}
