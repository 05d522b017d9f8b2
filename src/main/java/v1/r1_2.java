/*
 * Thin alias: RecyclerView.ViewHolder under the R8 name the location and
 * city rows extend.
 */
package v1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class r1_2 extends RecyclerView.ViewHolder {
    protected r1_2(View itemView) {
        super(itemView);
    }
}
