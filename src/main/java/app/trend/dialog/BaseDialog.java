/*
 * Template for AlertDialogs. In order, the constructor hands the extra arguments to init, inflates
 * the layout named by getLayoutId, binds it with ButterKnife, lets initViews set it up and
 * installs it as the dialog view.
 */
package app.trend.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseDialog extends AlertDialog {

    public Context context;

    public BaseDialog(Context context, Object... object) {
        super(context);
        this.context = context;
        // init runs from the super constructor, before subclass field initializers. Values it
        // stores in fields that have initializers are therefore overwritten afterwards.
        init(context, object);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(getLayoutId(), null);
        // Binding happens before initViews, so the bound view fields are already set when
        // initViews runs.
        ButterKnife.bind(this, view);
        initViews(view);
        setView(view);
    }

    public abstract void init(Context context, Object... object);

    public abstract int getLayoutId();

    public abstract void initViews(View view);
}
