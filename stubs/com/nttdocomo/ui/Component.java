/* Stand-in for the DoJa phone runtime: a screen component, drawn with the Swing component it holds. */
package com.nttdocomo.ui;

import javax.swing.JComponent;

public class Component {
    final JComponent peer;

    Component(JComponent peer) {
        this.peer = peer;
    }
}
