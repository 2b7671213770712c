/* Stand-in for the i-mode phone: reads the i-appli's ADF (.jam), serves its scratchpad
   from a file beside it (trans6vt.jam: trans6vt.sp), creates the AppClass and starts it. */
import com.nttdocomo.ui.IApplication;

import java.io.*;
import java.util.Properties;

import javax.microedition.io.Connection;
import javax.microedition.io.StreamConnection;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

public class Phone {
    public static void main(String[] args) throws Exception {
        String jam = args.length > 0 ? args[0] : "trans6vt.jam";
        Properties adf = new Properties();
        try (InputStream in = new FileInputStream(jam)) {
            adf.load(in);
        }
        File sp = new File(jam.replaceFirst("\\.jam$", ".sp"));
        ImplFactory.registerGCF("scratchpad", new ConnectorAdapter() {
            // Name and mode are ignored: every open reads or rewrites the whole file, without
            // DoJa's pos offset.
            public Connection open(String name, int mode, boolean timeouts) {
                return new StreamConnection() {
                    public InputStream openInputStream() throws IOException {
                        return new FileInputStream(sp);
                    }
                    public DataInputStream openDataInputStream() throws IOException {
                        return new DataInputStream(openInputStream());
                    }
                    public OutputStream openOutputStream() throws IOException {
                        return new FileOutputStream(sp);
                    }
                    public DataOutputStream openDataOutputStream() throws IOException {
                        return new DataOutputStream(openOutputStream());
                    }
                    public void close() {
                    }
                };
            }
        });
        ((IApplication) Class.forName(adf.getProperty("AppClass")).getDeclaredConstructor().newInstance()).start();
    }
}
