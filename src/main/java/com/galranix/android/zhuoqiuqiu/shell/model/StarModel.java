/*
 * Loads the player list by reading assets/zqds_star.json through AssetsJsonFileUtils. Gson then
 * fills the three private fields by their names. Instances are read through getters only and
 * travel between screens as Serializable.
 */
package com.galranix.android.zhuoqiuqiu.shell.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galranix.android.zhuoqiuqiu.shell.util.AssetsJsonFileUtils;

import java.io.Serializable;
import java.util.List;

/** One player of assets/zqds_star.json; image is the picture code "01" to "05". */
public class StarModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String experience;
    private String image;

    public String getName() {
        return name;
    }

    public String getExperience() {
        return experience;
    }

    public String getImage() {
        return image;
    }

    public static List<StarModel> getStarList() {
        String json = AssetsJsonFileUtils.getJson("zqds_star.json");
        // The anonymous TypeToken keeps List<StarModel> at runtime, so Gson builds StarModel
        // elements rather than maps. A null or empty json string makes fromJson return null.
        return new Gson().fromJson(json, new TypeToken<List<StarModel>>() {
        }.getType());
    }
}
