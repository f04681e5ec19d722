/*
 * Holds a page title with its overview text and counts how often a query occurs in that text.
 */
package objects;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResult implements Serializable {
    String pageTitle, overviewText;
    int count;

    public SearchResult(String pageTitle, String overviewText) {
        this.pageTitle=pageTitle;
        this.overviewText=overviewText;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getOverviewText() {
        return overviewText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(String query) {
        // Matching is case-insensitive, literal and non-overlapping: "aa" in "Aaa" counts 1, while
        // an empty query counts the text length plus one.
        Pattern p = Pattern.compile(Pattern.quote(query.toLowerCase()));
        Matcher m = p.matcher(overviewText.toLowerCase());

        //counts every occurrence of the query
        int count = 0;
        while (m.find()) {
            count += 1;
        }

        this.count=count;
    }
}
