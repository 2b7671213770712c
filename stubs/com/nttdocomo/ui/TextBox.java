/* Stand-in for the DoJa phone runtime: a box the player types in. */
package com.nttdocomo.ui;

import javax.swing.JTextField;

public class TextBox extends Component {
    /**
     * Ignores rows, mode, unlike DoJa.
     */
    public TextBox(String text, int columns, int rows, int mode) {
        super(new JTextField(text, columns));
    }

    public String getText() {
        return ((JTextField) peer).getText();
    }

    public void setText(String text) {
        ((JTextField) peer).setText(text);
    }
}
