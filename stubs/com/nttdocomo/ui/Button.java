/* Stand-in for the DoJa phone runtime: a button, pressed through the Panel that holds it. */
package com.nttdocomo.ui;

import javax.swing.JButton;

public class Button extends Component {
    public Button(String label) {
        super(new JButton(label));
    }
}
