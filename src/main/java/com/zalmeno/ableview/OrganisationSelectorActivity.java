/*
 * Shows the names of the organisation's children, read from the app's configuration, in a plain
 * list. The names are added in the same order as the children, so list position n stands for
 * children.get(n). A tap returns that child's code and name to the caller and closes the screen.
 */
package com.zalmeno.ableview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalmeno.ablecore.AppData.OrganisationData;

import java.util.ArrayList;

/**
 * Lists the organisation's children from the app's configuration; picking one returns RESULT_OK
 * with its "code" and "name". Back returns nothing.
 */
public class OrganisationSelectorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organisation_selector);
        setTitle(getString(R.string.change_organisation));

        // Final so the click listener can read it when mapping a tapped position back to its
        // child.
        final ArrayList<OrganisationData> children = OrganisationData.getChildren(this);
        ArrayList<String> names = new ArrayList<>();
        for (OrganisationData child : children)
            names.add(child.getName());

        ListView listView = (ListView) findViewById(R.id.activity_organisation_selector_list);
        // One text line per name; with no children the list is empty and there is nothing to pick.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent result = new Intent();
                result.putExtra("code", children.get(position).getCode());
                result.putExtra("name", children.get(position).getName());
                // The result is set before finish so the caller receives it; leaving with back
                // keeps the default cancelled result.
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
