/*
 * Feeds a RecyclerView from a ContactList and picks, for each position, either a full contact row
 * or a plain one-text row. getItemViewType chooses the type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills the holder after checking its class.
 * Tapping a full row opens that contact's details. On tablets they open in the given fragment's
 * child container; otherwise they open in a separate activity. Both paths pass on the tint color.
 */
package com.zalmeno.ableview.StaffDirectory;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmeno.ablecore.AppData.Contact;
import com.zalmeno.ablecore.AppData.ContactList;
import com.zalmeno.ableview.R;

public class StaffDirectoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the two values getItemViewType returns; any other value is inflated as a special
     * row too.
     */
    private static final int NORMAL_VIEW_TYPE = 1;
    private static final int SPECIAL_VIEW_TYPE = 2;

    private final ContactList contacts;
    private final Activity context;
    /**
     * Parsed with Color.parseColor to tint the initials background, and passed on to the detail
     * screen. It is set only in the constructor, so every row gets the same tint.
     */
    private String tintColor;
    /**
     * Used only on tablets; its child fragment manager hosts the detail pane.
     */
    private Fragment fragment;

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and used only for rows of
     * NORMAL_VIEW_TYPE.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_directory_list_item_initials) TextView initialsView;
        @BindView(R.id.staff_directory_list_item_name) TextView nameView;
        @BindView(R.id.staff_directory_list_item_role) TextView roleView;
        @BindView(R.id.staff_directory_list_item_parent) LinearLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for contacts that fail the full-row test; only their name is shown, and the view is
     * looked up without ButterKnife.
     */
    public class MyViewHolderSpecial extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolderSpecial(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.character);
        }
    }

    public StaffDirectoryListAdapter(ContactList contacts, Activity context, String tintColor, Fragment fragment) {
        this.contacts = contacts;
        this.context = context;
        this.tintColor = tintColor;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // A full row needs a name of at least two characters and a non-null department. For
        // example, name "A" gives SPECIAL_VIEW_TYPE, and so does "Anna" with a null department.
        int viewType = SPECIAL_VIEW_TYPE;
        if (contacts.get(position).getName() != null && contacts.get(position).getName().length() > 1 && contacts.get(position).getDepartment() != null) {
            viewType = NORMAL_VIEW_TYPE;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any viewType other than NORMAL_VIEW_TYPE falls through to the special layout.
        if (viewType == NORMAL_VIEW_TYPE) {
            v = inflater.inflate(R.layout.staff_directory_list_item, parent, false);
            vh = new ViewHolder(v);
        } else{
            v = inflater.inflate(R.layout.staff_directory_special_section, parent, false);
            vh = new MyViewHolderSpecial(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Contact contact = contacts.get(position);

        // The holder's class chooses the branch here. It agrees with getItemViewType because
        // onCreateViewHolder builds each holder from that same type.
        if (holder instanceof ViewHolder) {
            ViewHolder myViewHolder = (ViewHolder)holder;
            myViewHolder.initialsView.setText(getInitials(contact.getName()));
            myViewHolder.initialsView.setTextColor (Color.WHITE);
            // When tintColor is null, the background keeps the tint from the layout.
            if (tintColor != null) {
                myViewHolder.initialsView.getBackground().setTintList(ColorStateList.valueOf(Color.parseColor(tintColor)));
            }
            myViewHolder.nameView.setText(contact.getName());
            myViewHolder.roleView.setText(contact.getTitle());

            // A new listener is set on every bind, replacing the one from the holder's previous
            // contact, so the captured contact always matches the row shown.
            myViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The isTablet boolean resource decides between an in-place detail pane and a
                    // new activity.
                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                        // replace swaps out any detail already in the container and is not added
                        // to the back stack, so Back does not step through earlier details.
                        fragment.getChildFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.stay)
                                .replace(R.id.fragment_staff_directory_details, new StaffDirectoryDetail().withContact(contact).withTintColor(tintColor), "staffDetail")
                                .commit();
                    } else{
                        // The contact travels as a Serializable extra under "contact" and the tint
                        // under "tintColor"; the detail activity must read those same keys.
                        Intent intent = new Intent(context, StaffDirectoryDetailActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("contact", contact);
                        b.putString("tintColor", tintColor);
                        intent.putExtras(b);
                        context.startActivity(intent);
                    }
                }
            });

        } else if (holder instanceof MyViewHolderSpecial) {
            MyViewHolderSpecial myViewHolderSpecial = (MyViewHolderSpecial)holder;
            myViewHolderSpecial.name.setText(contact.getName());
        }


    }

    /**
     * Takes the first letter of the first two space-separated words: "Anna Bell Cole" gives "AB",
     * "Anna" gives "A"; leading and repeated spaces are skipped. Only full contact rows call this,
     * so name is non-null here.
     */
    private String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        String[] names = name.trim().split(" +");
        initials.append(names[0].charAt(0));
        if (names.length > 1) {
            initials.append(names[1].charAt(0));
        }
        return initials.toString();
    }

    @Override
    public int getItemCount() {
        // Counts every contact, so special rows are included in the total.
        return contacts.size();
    }
}
