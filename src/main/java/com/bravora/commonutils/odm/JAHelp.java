/*
 * Parses the ODM help array into a list of name and page pairs. The list is built once in the
 * constructor, and getHelps returns that same list.
 */
package com.bravora.commonutils.odm;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The help entries of the ODM settings, each a name and the page that explains it.
 */
public class JAHelp {

    private final List<HelpsBean> mHelps = new ArrayList<>();

    JAHelp(JSONArray helps) {
        // A null array gives an empty list; every element present must be a JSON object.
        for (int i = 0; helps != null && i < helps.length(); i++) {
            JSONObject help = helps.optJSONObject(i);
            // A missing name or url reads as an empty string, since optString defaults to "".
            mHelps.add(new HelpsBean(help.optString("name"), help.optString("url")));
        }
    }

    public List<HelpsBean> getHelps() {
        return mHelps;
    }

    /** One help entry; passed to the help screens as an extra. */
    public static class HelpsBean implements Serializable {
        private final String name;
        private final String url;

        public HelpsBean(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
