/*
 * Starts the quiz application by building the quiz panel and making it the current display.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;

public class trans6vt extends IApplication{
    
    MainPanel mainpanel;
    
    public void start() {
        mainpanel = new MainPanel();
        Display.setCurrent(mainpanel);
    }
}
