/*
 * A fragment that draws one contact and a tint colour into its layout; the chained with-methods
 * set both before the fragment is added. onSaveInstanceState puts both in the bundle and onCreate
 * reads them back. This way a recreated fragment, which is made without the with-calls, has them
 * again before onCreateView runs.
 */
package com.zalmeno.ableview.StaffDirectory;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmeno.ablecore.AppData.Contact;
import com.zalmeno.ableview.R;

/**
 * Shows one staff directory contact: initials in a circle of the tint colour, name, title,
 * department, location and office.
 */
public class StaffDirectoryDetail extends Fragment {

    /**
     * This is set through withContact or restored in onCreate, and onCreateView needs it set.
     */
    private Contact contact;
    /**
     * Colour text in a form Color.parseColor accepts, such as "#3366CC"; when it is null, the
     * layout's own colours stay.
     */
    private String tintColor;

    /**
     * Each with-method returns this so the calls chain, as in new
     * StaffDirectoryDetail().withContact(c).withTintColor(t).
     */
    public StaffDirectoryDetail withContact(Contact contact) {
        this.contact = contact;
        return this;
    }

    public StaffDirectoryDetail withTintColor(String tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, where the with-methods have already set both
        // fields.
        if (savedInstanceState != null) {
            contact = (Contact) savedInstanceState.getSerializable("contact");
            tintColor = savedInstanceState.getString("tintColor");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_directory_detail, container, false);

        TextView initials = view.findViewById(R.id.fragment_staff_directory_detail_initials);
        // The first letters of the first two words of the name, e.g. "Sam Patel" gives "SP".
        StringBuilder letters = new StringBuilder();
        for (String word : contact.getName().split(" ")) {
            // Leading or doubled spaces give empty words, which are skipped, and words after the
            // second letter add nothing, so " Ann Marie Lee" gives "AM".
            if (!word.isEmpty() && letters.length() < 2) {
                letters.append(word.charAt(0));
            }
        }
        initials.setText(letters);
        if (tintColor != null) {
            // The circle behind the initials and the name text take the same colour.
            initials.getBackground().setTintList(ColorStateList.valueOf(Color.parseColor(tintColor)));
            ((TextView) view.findViewById(R.id.fragment_staff_directory_detail_name)).setTextColor(Color.parseColor(tintColor));
        }
        ((TextView) view.findViewById(R.id.fragment_staff_directory_detail_name)).setText(contact.getName());
        ((TextView) view.findViewById(R.id.fragment_staff_directory_detail_title)).setText(contact.getTitle());
        ((TextView) view.findViewById(R.id.fragment_staff_directory_detail_department)).setText(contact.getDepartment());
        ((TextView) view.findViewById(R.id.fragment_staff_directory_detail_location)).setText(contact.getLocation());
        ((TextView) view.findViewById(R.id.fragment_staff_directory_detail_office)).setText(contact.getOffice());
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("contact", contact);
        outState.putString("tintColor", tintColor);
        super.onSaveInstanceState(outState);
    }
}
