/*
 * List row item that holds one member and renders its name into a recycled or newly inflated view.
 * setData stores the member and getView binds it, reusing a ViewHolder kept in the view's tag so
 * that repeated scrolling does not inflate the layout or look up the TextView again.
 */
package com.alnevia.android.anotadordetruco.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.draletra.adapter.Item;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.entities.Member;

public class ItemMember implements Item {
    private Member member;

    private LayoutInflater layoutInflater;
    private static DisplayImageOptions options = null;

    private ViewHolder holder;

    public Object getData() {
        return member;
    }

    /**
     * Values that are not a Member, including null, are ignored, so the previously stored member
     * stays bound.
     */
    public void setData(Object item) {
        if (item instanceof Member) {
            this.member = (Member) item;
        }
    }

    public View getView(View convertView, Context context) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(context);
        }
        // The tag check rejects a convertView inflated by a different item type, which would carry
        // another holder class or no tag at all.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = this.layoutInflater.inflate(R.layout.item_member, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_member_name);
            convertView.setTag(holder);
        }
        if (member != null) {
            holder.name.setText(member.getName());
        }
        return convertView;
    }

    protected class ViewHolder {
        TextView name;
    }
}
