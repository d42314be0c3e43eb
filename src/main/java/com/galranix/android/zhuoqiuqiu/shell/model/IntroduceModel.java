/*
 * Holds one record of text sections and loads such records from two JSON assets with Gson.
 * getIntroduceList and getMatchList each parse a whole asset into a list of records. The matching
 * Info methods turn only the first record into a short list of strings for display. Both assets
 * share this one class, so each file fills only the fields its keys name, and the rest stay null.
 */
package com.galranix.android.zhuoqiuqiu.shell.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galranix.android.zhuoqiuqiu.shell.util.AssetsJsonFileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntroduceModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String introduce;
    private String history;
    private String mechanism;
    private String character;
    private String level;
    private String match;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getMechanism() {
        return mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    @Override
    public String toString() {
        return "IntroduceModel{" +
                "introduce='" + introduce + '\'' +
                ", history='" + history + '\'' +
                ", mechanism='" + mechanism + '\'' +
                ", character='" + character + '\'' +
                ", level='" + level + '\'' +
                ", match='" + match + '\'' +
                '}';
    }

    public static List<IntroduceModel> getIntroduceList() {
        Gson gson = new Gson();
        String json = AssetsJsonFileUtils.getJson("introduce.json");
        // The anonymous TypeToken subclass keeps the List<IntroduceModel> element type at runtime,
        // so Gson builds IntroduceModel objects rather than generic maps.
        return gson.fromJson(json, new TypeToken<List<IntroduceModel>>() {
        }.getType());
    }

    /**
     * Only the first record is used, and an empty JSON array makes get(0) throw
     * IndexOutOfBoundsException. Entries are added in a fixed order: introduce, history,
     * mechanism, character. Callers read them by index.
     */
    public static List<String> getIntroduceInfoList() {
        List<IntroduceModel> introduceInfoList = getIntroduceList();
        List<String> summaryList = new ArrayList<>();
        summaryList.add(introduceInfoList.get(0).getIntroduce());
        summaryList.add(introduceInfoList.get(0).getHistory());
        summaryList.add(introduceInfoList.get(0).getMechanism());
        summaryList.add(introduceInfoList.get(0).getCharacter());
        return summaryList;
    }

    public static List<IntroduceModel> getMatchList() {
        Gson gson = new Gson();
        String json = AssetsJsonFileUtils.getJson("zqds_match.json");
        return gson.fromJson(json, new TypeToken<List<IntroduceModel>>() {
        }.getType());
    }

    /**
     * Follows the same first-record rule as getIntroduceInfoList and gives three entries, in the
     * order introduce, level, match.
     */
    public static List<String> getMatchInfoList() {
        List<IntroduceModel> matchInfoList = getMatchList();
        List<String> summaryList = new ArrayList<>();
        summaryList.add(matchInfoList.get(0).getIntroduce());
        summaryList.add(matchInfoList.get(0).getLevel());
        summaryList.add(matchInfoList.get(0).getMatch());
        return summaryList;
    }
}
