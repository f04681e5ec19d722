/*
 * Holds contacts as an ArrayList that also records the distinct non-blank offices, departments,
 * locations and titles seen as each contact passes through add. The sort methods reorder this list
 * in place by one field. The search and filter methods stream the current contents through RxJava
 * and collect the matches into a Single list. The static add* methods take a list already ordered
 * by one field and return a new list with a header contact, named by the group value, placed
 * before each run of equal values.
 */
package com.zalmeno.ablecore.AppData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ContactList extends ArrayList<Contact>{

    /**
     * Field keywords returned by availableKeywords. They are plain static fields, so reassigning
     * one changes what later calls return.
     */
    public static String TITLE_KEYWORD = "title", NAME_KEYWORD = "name", OFFICE_KEYWORD = "office",
                         LOCATION_KEYWORD = "location", DEPARTMENT_KEYWORD = "department";

    /**
     * Distinct values in first-seen order, filled only by add. Removing contacts never prunes
     * them, and the Set constructor bypasses add, so they start empty there.
     */
    private ArrayList<String> allOffices = new ArrayList<>();
    private ArrayList<String> allLocations = new ArrayList<>();
    private ArrayList<String> allDepartments = new ArrayList<>();
    private ArrayList<String> allTitles = new ArrayList<>();

    public ContactList(){
    }

    /**
     * ArrayList's collection constructor copies the set without calling add, so the four
     * distinct-value lists stay empty for contacts given here.
     */
    public ContactList(Set<Contact> contactSet) {
        super(contactSet);
    }

    /**
     * Builds a new array on each call, so a caller may modify it without touching the keyword
     * fields.
     */
    public static String [] availableKeywords(){
        return new String[] {TITLE_KEYWORD, NAME_KEYWORD, OFFICE_KEYWORD, LOCATION_KEYWORD, DEPARTMENT_KEYWORD};
    }

    /**
     * Sorts in place by name with String.compareTo, which is case-sensitive: every uppercase
     * letter orders before every lowercase one, so "bob" follows "Zed". Collections.sort is
     * stable, so equal names keep their relative order. A null name makes the sort throw
     * NullPointerException.
     */
    public void sortAlphabetically() {
        Collections.sort(this, new Comparator<Contact>() {
            @Override public int compare(Contact first, Contact second) {
                return first.getName().compareTo(second.getName()); // Ascending
            }
        });
    }

    /**
     * Same stable, case-sensitive in-place sort as sortAlphabetically, keyed on location. A null
     * location throws NullPointerException.
     */
    public void sortByLocation() {
        Collections.sort(this, new Comparator<Contact>() {
            @Override public int compare(Contact first, Contact second) {
                return first.getLocation().compareTo(second.getLocation()); // Ascending
            }
        });
    }

    /**
     * Stable, case-sensitive in-place sort keyed on title. A null title throws during the sort.
     */
    public void sortByTitle() {
        Collections.sort(this, new Comparator<Contact>() {
            @Override public int compare(Contact first, Contact second) {
                return first.getTitle().compareTo(second.getTitle()); // Ascending
            }
        });
    }

    /**
     * Stable, case-sensitive in-place sort keyed on department. A null department throws during
     * the sort.
     */
    public void sortByDepartment() {
        Collections.sort(this, new Comparator<Contact>() {
            @Override public int compare(Contact first, Contact second) {
                return first.getDepartment().compareTo(second.getDepartment()); // Ascending
            }
        });
    }

    /**
     * Stable, case-sensitive in-place sort keyed on office. A null office throws during the sort.
     */
    public void sortByOffice() {
        Collections.sort(this, new Comparator<Contact>() {
            @Override public int compare(Contact first, Contact second) {
                return first.getOffice().compareTo(second.getOffice()); // Ascending
            }
        });
    }

    /**
     * Records each of the four fields in its distinct-value list before storing the contact. A
     * value is kept only if it is not already present (an exact, case-sensitive match), not null,
     * and neither "" nor a single space. For example, offices "HQ", "hq" and " " keep "HQ" and
     * "hq" but not " ". Each contains check scans the whole list, so every add costs time
     * proportional to the distinct values already seen. The contact itself is always appended,
     * even when all its fields are blank.
     */
    @Override
    public boolean add(Contact newContact) {
        if (!allOffices.contains(newContact.getOffice()) && newContact.getOffice() != null && !newContact.getOffice().equalsIgnoreCase("") && !newContact.getOffice().equalsIgnoreCase(" "))
            allOffices.add(newContact.getOffice());
        if (!allDepartments.contains(newContact.getDepartment()) && newContact.getDepartment() != null && !newContact.getDepartment().equalsIgnoreCase("")  && !newContact.getDepartment().equalsIgnoreCase(" "))
            allDepartments.add(newContact.getDepartment());
        if (!allLocations.contains(newContact.getLocation()) && newContact.getLocation() != null && !newContact.getLocation().equalsIgnoreCase("") && !newContact.getLocation().equalsIgnoreCase(" "))
            allLocations.add(newContact.getLocation());
        if (!allTitles.contains(newContact.getTitle()) && newContact.getTitle() != null && !newContact.getTitle().equalsIgnoreCase("") && !newContact.getTitle().equalsIgnoreCase(" "))
            allTitles.add(newContact.getTitle());
        return super.add(newContact);
    }

    /**
     * Emits this list as one item, flattens it into its contacts, keeps those whose name contains
     * query as a case-sensitive substring, and collects them into a Single. The list is read only
     * when the Single is subscribed, so it reflects the contents at that moment. An empty query
     * keeps every contact with a non-null name. A null name, or a null query, ends the Single with
     * NullPointerException.
     */
    public Single<List<Contact>> search(final String query){

        return Observable.fromArray(this)
                .flatMapIterable(new Function<ContactList, ArrayList<Contact>>() {
                    @Override
                    public ArrayList<Contact> apply(ContactList contacts) throws Exception {
                        return contacts;
                    }
                })
                .filter(new Predicate<Contact>() {
                    @Override
                    public boolean test(Contact contact) throws Exception {
                        return contact.getName().contains(query);
                    }
                })
                .toList();
    }

    /**
     * Same pipeline as search, but keeps contacts whose department equals query ignoring case, so
     * "sales" matches "Sales". A null query matches nothing, while a contact with a null
     * department makes the Single fail.
     */
    public Single<List<Contact>> filterByDepartment(final String query){

        return Observable.fromArray(this)
                .flatMapIterable(new Function<ContactList, ArrayList<Contact>>() {
                    @Override
                    public ArrayList<Contact> apply(ContactList contacts) throws Exception {
                        return contacts;
                    }
                })
                .filter(new Predicate<Contact>() {
                    @Override
                    public boolean test(Contact contact) throws Exception {
                        return contact.getDepartment().equalsIgnoreCase(query);
                    }
                })
                .toList();
    }

    /**
     * Keeps contacts whose location equals query ignoring case. A contact with a null location
     * fails the Single.
     */
    public Single<List<Contact>> filterByLocations(final String query){

        return Observable.fromArray(this)
                .flatMapIterable(new Function<ContactList, ArrayList<Contact>>() {
                    @Override
                    public ArrayList<Contact> apply(ContactList contacts) throws Exception {
                        return contacts;
                    }
                })
                .filter(new Predicate<Contact>() {
                    @Override
                    public boolean test(Contact contact) throws Exception {
                        return contact.getLocation().equalsIgnoreCase(query);
                    }
                })
                .toList();
    }

    /**
     * Keeps contacts whose office equals query ignoring case. A contact with a null office fails
     * the Single.
     */
    public Single<List<Contact>> filterByOffice(final String query){

        return Observable.fromArray(this)
                .flatMapIterable(new Function<ContactList, ArrayList<Contact>>() {
                    @Override
                    public ArrayList<Contact> apply(ContactList contacts) throws Exception {
                        return contacts;
                    }
                })
                .filter(new Predicate<Contact>() {
                    @Override
                    public boolean test(Contact contact) throws Exception {
                        return contact.getOffice().equalsIgnoreCase(query);
                    }
                })
                .toList();
    }

    /**
     * Keeps contacts whose title equals query ignoring case. A contact with a null title fails the
     * Single.
     */
    public Single<List<Contact>> filterByTitle(final String query){

        return Observable.fromArray(this)
                .flatMapIterable(new Function<ContactList, ArrayList<Contact>>() {
                    @Override
                    public ArrayList<Contact> apply(ContactList contacts) throws Exception {
                        return contacts;
                    }
                })
                .filter(new Predicate<Contact>() {
                    @Override
                    public boolean test(Contact contact) throws Exception {
                        return contact.getTitle().equalsIgnoreCase(query);
                    }
                })
                .toList();
    }

    /**
     * Expects contacts already sorted by name. Puts a header contact named by a first letter
     * before each run sharing that letter, e.g. Ann, Amy, Bob -> A, Ann, Amy, B, Bob. A contact
     * without a name is removed from the input. An empty input gives an empty list.
     */
    public static ContactList addAlphabet(ContactList contacts) {
        // Declared outside the loop so that the final add and the catch block can use the index
        // reached.
        int i = 0;
        ContactList customList = new ContactList();
        Contact teamMember = new Contact();
        if (contacts.isEmpty())
            return customList;
        try {
            // Header for the first run. An empty or null first name throws here, while customList
            // is still empty.
            teamMember.setName(String.valueOf(contacts.get(0).getName().charAt(0)));
            customList.add(teamMember);
            // Stops one short of the end so that i+1 stays in range. Each step appends
            // contacts[i], plus a header when the next first letter differs. Letters compare
            // case-sensitively, so "adam" and "Amy" land in separate groups.
            for (i = 0; i < contacts.size()-1; i++) {
                teamMember =  new Contact();
                char y,x;
                y = contacts.get(i).getName().charAt(0);
                x = contacts.get(i+1).getName().charAt(0);
                if (y==x){
                    customList.add(contacts.get(i));
                } else{
                    customList.add(contacts.get(i));
                    teamMember.setName(String.valueOf(x));
                    customList.add(teamMember);
                }
            }
            // After the loop i equals size-1, so this appends the last contact. For a one-contact
            // list the loop is skipped and i stays 0.
            customList.add(contacts.get(i));
        }catch (Exception e){
            // Removes the entry whose name could not be read: the first one before its header is
            // added, else the next one, i+1. Then retries the whole list from the start.
            contacts.remove(customList.isEmpty() ? 0 : i + 1);
            // The retry works on the caller's own list, so removed entries are gone from it
            // afterwards. Each failure shrinks that list by one.
            customList = ContactList.addAlphabet(contacts);
        }
        return customList;
    }

    /**
     * Groups by whole location the way addAlphabet groups by first letter, and expects input
     * already sorted by location. Values compare with Objects.equals, so consecutive nulls form
     * one group. Only later headers pass through String.valueOf, so a null location there yields a
     * header named "null".
     */
    public static ContactList addLocations(ContactList contacts) {
        int i = 0;
        ContactList customList = new ContactList();
        Contact teamMember = new Contact();
        if (contacts.isEmpty())
            return customList;
        try {
            teamMember.setName(contacts.get(0).getLocation());
            customList.add(teamMember);
            for (i = 0; i < contacts.size()-1; i++) {
                teamMember =  new Contact();
                String y,x;
                y = contacts.get(i).getLocation();
                x = contacts.get(i+1).getLocation();
                if (Objects.equals(y, x)){
                    customList.add(contacts.get(i));
                } else{
                    customList.add(contacts.get(i));
                    teamMember.setName(String.valueOf(x));
                    customList.add(teamMember);
                }
            }
            customList.add(contacts.get(i));
        }catch (Exception e){
            // On any exception, removes the entry at index i, the loop index reached, or 0 if the
            // failure came before the loop. It then rebuilds from the start on the shortened
            // caller-owned list.
            contacts.remove(i);
            customList = ContactList.addLocations(contacts);
        }
        return customList;
    }

    /**
     * Same grouping as addLocations, keyed on title. The first header takes the raw title, and
     * later headers take String.valueOf of the next title.
     */
    public static ContactList addRoles(ContactList contacts) {
        int i = 0;
        ContactList customList = new ContactList();
        Contact teamMember = new Contact();
        if (contacts.isEmpty())
            return customList;
        try {
            teamMember.setName(contacts.get(0).getTitle());
            customList.add(teamMember);
            for (i = 0; i < contacts.size()-1; i++) {
                teamMember =  new Contact();
                String y,x;
                y = contacts.get(i).getTitle();
                x = contacts.get(i+1).getTitle();
                if (Objects.equals(y, x)){
                    customList.add(contacts.get(i));
                } else{
                    customList.add(contacts.get(i));
                    teamMember.setName(String.valueOf(x));
                    customList.add(teamMember);
                }
            }
            customList.add(contacts.get(i));
        }catch (Exception e){
            // Removes the entry at the index reached, or 0 before the loop, from the caller's
            // list, then rebuilds from the start.
            contacts.remove(i);
            customList = ContactList.addRoles(contacts);
        }
        return customList;
    }

    /**
     * Same grouping keyed on department. Here the first header also goes through String.valueOf,
     * so a null department gives the header text "null" in every position.
     */
    public static ContactList addDepartments(ContactList contacts) {
        int i = 0;
        ContactList customList = new ContactList();
        Contact teamMember = new Contact();
        if (contacts.isEmpty())
            return customList;
        try {
            teamMember.setName(String.valueOf(contacts.get(0).getDepartment()));
            customList.add(teamMember);
            for (i = 0; i < contacts.size()-1; i++) {
                teamMember =  new Contact();
                String y,x;
                y = contacts.get(i).getDepartment();
                x = contacts.get(i+1).getDepartment();
                if (Objects.equals(y, x)){
                    customList.add(contacts.get(i));
                } else{
                    customList.add(contacts.get(i));
                    teamMember.setName(String.valueOf(x));
                    customList.add(teamMember);
                }
            }
            customList.add(contacts.get(i));
        }catch (Exception e){
            // Removes the entry at the index reached, or 0 before the loop, from the caller's
            // list, then rebuilds from the start.
            contacts.remove(i);
            customList = ContactList.addDepartments(contacts);
        }
        return customList;
    }

    /**
     * These getters return the live internal lists, so a caller's changes alter what add checks
     * against and what later calls return.
     */
    public ArrayList<String> getAllDepartments() {
        return allDepartments;
    }

    public ArrayList<String> getAllLocations() {
        return allLocations;
    }

    public ArrayList<String> getAllOffices() {
        return allOffices;
    }

    public ArrayList<String> getAllTitles() {
        return allTitles;
    }
}
