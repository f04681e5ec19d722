package com.zalmeno.ableview.CourseContent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.NotificationData.NotificationDataForCourse;
import com.zalmeno.ableview.R;

import java.util.ArrayList;

import objects.AbleCourse;
import objects.AbleModule;
import objects.AbleSection;
import objects.ContentMenu;

/**
 * Lists the sections of a course, every module's in order, and opens the pages of one in a
 * PageSectionsListFragment: on a phone in this fragment's place, on the back stack; on a tablet in
 * the pages pane beside the list, where the page list puts the chosen page into the detail pane.
 * A target from a course notification opens its section, and the page list then opens its page.
 */
public class CourseMasterFragment extends Fragment {

    private AbleCourse course;
    /**
     * Not kept in the saved state, so a recreated fragment opens no target.
     */
    private NotificationDataForCourse target;
    /**
     * Holds every module's sections in module order; the adapter reads its rows from here.
     */
    private final ArrayList<AbleSection> sections = new ArrayList<>();

    /**
     * Must be called before the fragment is attached; the course is kept in the saved state.
     */
    public CourseMasterFragment withCourse(AbleCourse course) {
        this.course = course;
        return this;
    }

    public CourseMasterFragment withTarget(NotificationDataForCourse target) {
        this.target = target;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("course", course);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved course replaces the one given through withCourse.
        if (savedInstanceState != null)
            course = (AbleCourse) savedInstanceState.getSerializable("course");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_master, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again whenever the view is rebuilt, for example on return from the
        // back stack. The list is refilled from scratch so sections are not appended twice.
        sections.clear();
        // The course must be set by now; it is read without a null check.
        for (AbleModule module : course.getModules()) {
            sections.addAll(module.getSections());
        }
        RecyclerView recyclerView = view.findViewById(R.id.fragment_course_master_sections);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SectionsAdapter());

        // The target is used once, so coming back to the list does not open its section again.
        AbleSection targetSection = findTargetSection();
        if (targetSection != null) {
            openSection(targetSection, target);
            target = null;
        } else if (getResources().getBoolean(R.bool.isTablet) && !sections.isEmpty()
                && getChildFragmentManager().findFragmentById(R.id.fragment_course_master_pages) == null) {
            // Only on a tablet with sections and an empty pages pane, so a page list the child
            // manager restored or the user chose is kept.
            openSection(sections.get(0), null);
        }
    }

    /**
     * The section named by the target (ignoring case, "%20" read as a space) within the target's
     * module when it names one; without a section name, the section holding the target's page.
     */
    private AbleSection findTargetSection() {
        if (target == null)
            return null;
        for (AbleModule module : course.getModules()) {
            // A target without a module searches every module; otherwise the module codes must
            // match, ignoring case.
            if (target.getModule() != null && !target.getModule().equalsIgnoreCase(module.getModuleCode()))
                continue;
            for (AbleSection section : module.getSections()) {
                // A section name takes precedence, and page names are then not looked at. The
                // first match in list order wins.
                if (target.getSection() != null) {
                    // Only "%20" is decoded; any other escape is compared as written.
                    if (section.getText().equalsIgnoreCase(target.getSection().replace("%20", " ")))
                        return section;
                } else if (target.getPage() != null) {
                    for (ContentMenu page : section.getPages()) {
                        if (page.getText().equalsIgnoreCase(target.getPage().replace("%20", " ")))
                            return section;
                    }
                }
            }
        }
        return null;
    }

    private void openSection(AbleSection section, NotificationDataForCourse notificationData) {
        // Tagged with the section title, which on a phone also names the back stack entry.
        PageSectionsListFragment pageList = new PageSectionsListFragment()
                .withPages(section.getPages())
                .withHeaderTitle(section.getText())
                .withHeaderIcon(section.getIcon())
                .withHeaderColor(section.getColor())
                .withSectionTitle(section.getText())
                .withCourseCode(course.getCourseCode());
        if (notificationData != null)
            pageList.withNotificationData(notificationData);

        if (getResources().getBoolean(R.bool.isTablet)) {
            // The page list's fragment manager is then this fragment's child manager, whose
            // views hold the detail pane it puts pages into.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_course_master_pages, pageList, section.getText())
                    .commitAllowingStateLoss();
        } else {
            // On a phone the page list takes this fragment's own container (getId()), and back
            // returns to the section list. commitAllowingStateLoss does not throw after the state
            // is saved, but the change can then be lost on recreation.
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
                    .replace(getId(), pageList, section.getText())
                    .addToBackStack(section.getText())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * One row per section: its icon, white on the section colour, and its title.
     */
    private class SectionsAdapter extends RecyclerView.Adapter<SectionsAdapter.SectionHolder> {

        @NonNull
        @Override
        public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_section_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
            final AbleSection section = sections.get(position);
            holder.title.setText(section.getText());
            Utility.loadImageToView(section.getIcon(), holder.icon, getContext());
            holder.icon.setColorFilter(Color.WHITE);
            // A null colour keeps the layout's background. A string Color.parseColor cannot read
            // throws IllegalArgumentException.
            if (section.getColor() != null)
                holder.icon.setBackgroundColor(Color.parseColor(section.getColor()));
            // Set on every bind, so a recycled row opens the section it now shows.
            holder.itemView.setOnClickListener(v -> openSection(section, null));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }

        class SectionHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView title;

            SectionHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.course_section_item_icon);
                title = view.findViewById(R.id.course_section_item_title);
            }
        }
    }
}
