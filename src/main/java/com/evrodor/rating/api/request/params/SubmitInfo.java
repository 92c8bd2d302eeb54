/*
 * Holds the body of a rating submission: a scene, a score and a list of typed modules whose data
 * is a JSON string. generateDimensionModule builds a dimension module by packing the chosen label
 * ids and free-text feedback into one JSON object.
 */
package com.evrodor.rating.api.request.params;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

@Keep
public class SubmitInfo {
    public int sceneId;
    public int score;
    public List<Module> moduleList;


    @Keep
    public static final class Module {
        /**
         * The type numbers 3, 4 and 5 match those EvaluationInfo uses to read dimension, question
         * and contact modules.
         */
        public static final int TYPE_DIMENSION = 3;
        public static final int TYPE_QUESTION = 4;
        public static final int TYPE_CONTACT = 5;
        public final int type;
        public final String data;

        public Module(int type, String data) {
            this.type = type;
            this.data = data;
        }
    }

    /**
     * 生成维度模块
     */
    public static Module generateDimensionModule(Integer[] labelIds, String otherFeedback) {
        JsonObject pack = new JsonObject();
        JsonArray intList = new JsonArray();
        // A null array gives an empty "labelIds" list; for example {3, 7} with "ok" gives
        // {"labelIds":[3,7],"otherFeedback":"ok"}.
        if (labelIds != null) {
            for (Integer id : labelIds) {
                intList.add(id);
            }
        }
        pack.add("labelIds", intList);
        pack.addProperty("otherFeedback", otherFeedback);
        return new Module(Module.TYPE_DIMENSION, pack.toString());
    }
}
