/*
 * Holds a signal-bars view, two text views and a divider view, each assigned once by the
 * constructor. It passes 0 to u0.i_2 and declares a public constant DEFAULT_ID equal to 0.
 */
package app.ui.binding;

import android.view.View;

public abstract class ServerBinding extends u0.i_2 {

    // views
    public final com.brisavio.client.android.util.custom.CustomSignalBarsView signalBars;
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    public final android.view.View divider;

    public ServerBinding(Object _bindingComponent, View _root
        , com.brisavio.client.android.util.custom.CustomSignalBarsView signalBars
        , androidx.appcompat.widget.AppCompatTextView primaryText
        , androidx.appcompat.widget.AppCompatTextView secondaryText
        , android.view.View divider
        ) {
        super(0, _root, _bindingComponent);
        this.signalBars = signalBars;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
    }
    public static final int DEFAULT_ID = 0;

}
