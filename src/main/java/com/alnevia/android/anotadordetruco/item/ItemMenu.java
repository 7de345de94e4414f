/*
 * List row item for a drawer menu option: it shows the option title and applies shared layout
 * params that set vertical margins on the row container. The constructor builds those params with
 * the bottom-margin dimension at both top and bottom. setTopMargin can replace them with a custom
 * top margin, and the change shows on the next getView, which reapplies the params to the row it
 * binds.
 */
package com.alnevia.android.anotadordetruco.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draletra.adapter.Item;
import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.entities.MenuOption;

public class ItemMenu implements Item {

    private MenuOption option;
    private RelativeLayout.LayoutParams params = null;
    private LayoutInflater inflater = null;

    public ItemMenu(Context context) {
        params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float and the cast truncates, so a value of 16.8
        // becomes a 16 pixel margin.
        params.setMargins(0, (int) context.getResources().getDimension(R.dimen.margin_menu_bottom), 0, (int) context.getResources().getDimension(R.dimen.margin_menu_bottom));
    }

    @Override
    public Object getData() {
        return this.option;
    }

    @Override
    public void setData(Object item) {
        if (item instanceof MenuOption) {
            this.option = (MenuOption) item;
        }
    }

    @Override
    public View getView(View convertView, Context mContext) {
        ViewHolder viewHolder;

        // A recycled view is reused only if its tag is this class's holder; otherwise a fresh row
        // is inflated and its holder is stored in the tag.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {

            if (inflater == null) {
                inflater = LayoutInflater.from(mContext);
            }

            convertView = inflater.inflate(R.layout.item_menu, null);

            viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.rlContainer = (RelativeLayout) convertView.findViewById(R.id.item_menu_container);

            convertView.setTag(viewHolder);
        }

        viewHolder.tvTitle.setText(option.getTitle());

        viewHolder.rlContainer.setLayoutParams(params);

        return convertView;
    }

    static class ViewHolder {
        private TextView tvTitle;
        private RelativeLayout rlContainer;
    }

    /**
     * Builds a new params object instead of changing the old one, so rows already bound keep the
     * old margins until their next getView.
     */
    public void setTopMargin(Context context, int topMargin){
        params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, topMargin, 0, (int) context.getResources().getDimension(R.dimen.margin_menu_bottom));
    }
}
