/*
 * Describes an evaluation screen as a list of typed modules whose data is raw JSON, parsed lazily
 * into typed parts. Each getter asks getDataByType for the first module of a given type. That
 * method parses the module through ModuleList.getData and, for questions, contacts and guides,
 * stores the module's list position in sequenceNum so the parts can be ordered. Dimension label
 * lists are indexed once by label type in a transient SparseArray, and the score picks which list
 * is returned.
 */
package com.evrodor.rating.api.response;

import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.common.JsonHelper;

import java.util.List;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

@Keep
public class EvaluationInfo {

    public int sceneId;
    public int projectId;
    public List<ModuleList> moduleList;

    /**
     * A cache keyed by labelType, built on the first dimension lookup; it is transient, so Gson
     * neither reads nor writes it.
     */
    private transient SparseArray<Dimension> dimensions;

    /**
     * T is decided by the caller's return type, so the type number passed must match the class
     * that ModuleList.getData produces for it, or the cast fails at the call site.
     */
    @Nullable
    private <T> T getDataByType(int type) {
        if (moduleList != null) {
            for (int i = 0; i < moduleList.size(); i++) {
                ModuleList module = moduleList.get(i);
                // Only the first module with the matching type is used; later ones are ignored.
                // The method returns null when no module matches or when parsing fails.
                if (module.type == type) {
                    // The position i is written on every fetch, so a question third in the list
                    // gets sequenceNum 2. Title, Component and the dimension list are not
                    // SequenceEntry and get no position.
                    T data = module.getData();
                    // 记录模块在列表中的位置
                    if (data instanceof SequenceEntry) {
                        ((SequenceEntry) data).sequenceNum = i;
                    }
                    return data;
                }

            }
        }
        return null;
    }

    /**
     * 获取标签组件
     */
    @Nullable
    public Component getComponent() {
        return getDataByType(2);
    }

    /**
     * 获取标题
     */
    @Nullable
    public Title getTitle() {
        return getDataByType(1);
    }


    /**
     * 获取联系方式组件
     */
    @Nullable
    public Contact getContact() {
        return getDataByType(5);
    }

    public static class Contact extends SequenceEntry {
        public boolean mustFill;
        public String contactInfoText;
        public String placeholder;
        public String tips;//提示语

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Contact contact = (Contact) o;
            // Equality and hash include sequenceNum, so two contacts with the same text but
            // recorded at different list positions are not equal.
            return sequenceNum == contact.sequenceNum &&
                    mustFill == contact.mustFill &&
                    Objects.equals(contactInfoText, contact.contactInfoText) &&
                    Objects.equals(placeholder, contact.placeholder) &&
                    Objects.equals(tips, contact.tips);
        }

        @Override
        public int hashCode() {
            return Objects.hash(contactInfoText, placeholder, mustFill, tips, sequenceNum);
        }
    }


    /**
     * 获取引导组件
     */
    @Nullable
    public Guide getGuide() {
        return getDataByType(6);
    }

    public static class Guide extends SequenceEntry {
        public String guideText;
        public String guideLink;
        public String guideImg;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Guide guide = (Guide) o;
            return sequenceNum == guide.sequenceNum &&
                    Objects.equals(guideText, guide.guideText) &&
                    Objects.equals(guideLink, guide.guideLink) &&
                    Objects.equals(guideImg, guide.guideImg);
        }

        @Override
        public int hashCode() {
            return Objects.hash(guideText, guideLink, guideImg, sequenceNum);
        }
    }


    /**
     * 获取问答组件
     */
    @Nullable
    public Question getQuestion() {
        return getDataByType(4);
    }

    public static class Question extends SequenceEntry {
        public boolean mustFill;
        public String qaText;
        public String placeholder;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Question question = (Question) o;
            return sequenceNum == question.sequenceNum &&
                    mustFill == question.mustFill &&
                    Objects.equals(qaText, question.qaText) &&
                    Objects.equals(placeholder, question.placeholder);
        }

        @Override
        public int hashCode() {
            return Objects.hash(qaText, placeholder, mustFill, sequenceNum);
        }
    }

    /**
     * 获取 NPS 维度的标签
     *
     * @param score 得分
     */
    @Nullable
    public List<Dimension.Label> getNPSDimensionLabels(int score) {
        // Scores below 7 pick type 20, so 6 gives 20 and 7 gives 21.
        return getDimensionLabelsByType(score < 7 ? 20 : 21);
    }

    /**
     * 获取 STAR 维度的标签
     *
     * @param score 得分
     */
    @Nullable
    public List<Dimension.Label> getStarDimensionLabels(int score) {
        // Scores below 4 pick type 10, so 3 gives 10 and 4 gives 11.
        return getDimensionLabelsByType(score < 4 ? 10 : 11);
    }

    /**
     * 获取 YN 维度的标签
     *
     * @param score 得分
     */
    @Nullable
    public List<Dimension.Label> getYNDimensionLabels(boolean score) {
        // true picks type 30 and false picks type 31.
        return getDimensionLabelsByType(score ? 30 : 31);
    }

    @Nullable
    public List<Dimension.Label> getDimensionLabels(int resultType, int score) {
        // resultType 1 is read as STAR and 2 as NPS; any other value is read as Y/N, where only
        // score 1 counts as true. For example, (3, 0) looks up type 31.
        if (resultType == 1) {
            return getStarDimensionLabels(score);
        } else if (resultType == 2) {
            return getNPSDimensionLabels(score);
        } else {
            return getYNDimensionLabels(score == 1);
        }
    }

    @Nullable
    private List<Dimension.Label> getDimensionLabelsByType(int type) {
        // The cache is built only once. If moduleList is null, nothing is cached and the next call
        // tries again. Once built, later changes to moduleList are not seen. With no dimension
        // module the cache stays empty, and every lookup returns null.
        if (dimensions == null && moduleList != null) {
            dimensions = new SparseArray<>();
            // This local shadows the field; the loop below writes to the field through this.
            List<Dimension> dimensions = getDataByType(3);
            if (dimensions != null) {
                for (Dimension dimension : dimensions) {
                    // When two dimensions share a labelType, the later one in the list wins.
                    this.dimensions.put(dimension.labelType, dimension);
                }
            }
        }
        if (dimensions != null) {
            Dimension dimension = dimensions.get(type);
            if (dimension != null) {
                // Returns the parsed list itself, so a caller that edits it also changes what
                // later lookups return.
                return dimension.list;
            }
        }
        return null;
    }

    /**
     * 组件
     */
    public static class Component {
        public int componentType;
        public String frontalText;
        public String negativeText;
        public int scoreStart;
        public int scoreEnd;
        public String highTis;
        public String lowlTis;
        public boolean mustFill;
    }

    public static class Title {
        public String title;
    }

    /**
     * 维度信息
     * labelType	标签类型：20 --> NPS 0到6维度标签， 21 --> NPS 7及以上维度标签，10 --> STAR 1-3颗星维度标签，11 --> STAR 4颗星及以上维度标签，30 --> Y/N 为 true 的维度标签，31 --> Y/N 为 false 的维度标签
     */
    public static class Dimension {
        public int labelType;
        public List<Label> list;

        public static class Label {
            public int id;
            public String labelText;
            public boolean ifOther;
            public String placeholder;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Label label = (Label) o;
                return id == label.id &&
                        ifOther == label.ifOther &&
                        Objects.equals(labelText, label.labelText) &&
                        Objects.equals(placeholder, label.placeholder);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, labelText, ifOther, placeholder);
            }
        }
    }


    /**
     * Base for parts whose on-screen order follows their module position. sequenceNum is
     * transient, so it never comes from JSON and stays zero until getDataByType sets it.
     */
    public static class SequenceEntry implements Comparable<SequenceEntry> {
        public transient int sequenceNum;

        @Override
        public int compareTo(SequenceEntry o) {
            // Orders parts by ascending list position; positions are list indices, so the
            // difference cannot overflow.
            return this.sequenceNum - o.sequenceNum;
        }
    }

    public static class ModuleList {
        public int type;
        public String data;
        private transient Object dataObj;

        @Nullable
        public <T> T getData() {
            // The parsed object is cached. An unknown type, or a parse that throws, leaves dataObj
            // null, so parsing is tried again on every call.
            if (dataObj == null) {
                try {
                    switch (type) {
                        case 1://标题
                            dataObj = JsonHelper.fromJson(data, Title.class);
                            break;
                        case 2://标签组件
                            dataObj = JsonHelper.fromJson(data, Component.class);
                            break;
                        case 3://标签维度
                            // Type 3 holds a JSON array, so it is parsed as List<Dimension>
                            // through a TypeToken rather than as a single class.
                            dataObj = JsonHelper.fromJsonType(data, new TypeToken<List<Dimension>>() {
                            }.getType());
                            break;
                        case 4://问答
                            dataObj = JsonHelper.fromJson(data, Question.class);
                            break;
                        case 5://联系方式
                            dataObj = JsonHelper.fromJson(data, Contact.class);
                            break;
                        case 6://引导
                            dataObj = JsonHelper.fromJson(data, Guide.class);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Unchecked cast; the caller's T must match the class chosen above for this type.
            return (T) dataObj;
        }
    }
}
