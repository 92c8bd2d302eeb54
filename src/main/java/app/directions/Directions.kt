/*
 * Builds the NavDirections values, the type NavController.navigate accepts, for every global
 * navigation action in the app's graph. Callers go through the companion's factory functions.
 * These apply defaults and return either an argument-carrying action class or an
 * ActionOnlyNavDirections for the three actions that take no arguments. Each action class holds
 * its arguments as read-only vals, rebuilds a Bundle from them on every read of arguments, and
 * compares and hashes on exactly those vals. No state is shared between instances and no call
 * order is needed; the contract with each destination is the string keys and value types put into
 * each Bundle.
 */
package app.directions

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * Holds one factory function per global navigation action, plus a class for each action that
 * carries arguments. Each class gives its destination id in actionId and its argument Bundle in arguments.
 * Its equals, hashCode and toString are written out field by field, so a new field has to be added
 * in all four places.
 */
class Directions {

    /**
     * Because this is a companion object, each function is called as Directions.name(...) without
     * an instance. Every function forwards its parameters to one constructor, or to
     * ActionOnlyNavDirections, and returns the result typed as NavDirections. Where a factory
     * default differs from the class's own default, callers going through the factory get the
     * factory's value. Where a factory declares no default, the class default cannot be reached
     * from here.
     */
    companion object ActionFactory {

        /**
         * 0.toLong() evaluates to 0L. With every default left in place, the Bundle holds id 0,
         * type 0, three empty strings and formHospage false.
         */
        fun wikiDetailAction(
            id: Long = 0.toLong(),
            type: Int = 0,
            name: String = "",
            digest: String = "",
            formHospage: Boolean = false,
            vaccineLink: String = ""
        ): NavDirections = WikiDetailAction(id, type, name, digest, formHospage, vaccineLink)

        /**
         * id has no default here and none in CheckUpDetailAction either, so every caller passes
         * it.
         */
        fun checkUpDetailAction(id: Long): NavDirections = CheckUpDetailAction(id)

        /**
         * The factory requires id although CheckUpSubDetailAction defaults it to -1; that default
         * is reachable only by calling the constructor directly.
         */
        fun checkUpSubDetailAction(id: Long): NavDirections = CheckUpSubDetailAction(id)
        /**
         * Defaults match the class: type 0, tagId -1, empty searchstring. Traced through hashCode,
         * those defaults give 0, then 31*0 + (-1) = -1, then 31*(-1) + 0 = -31, because the empty
         * string hashes to 0.
         */
        fun checkupSubscribeListAction(
            type: Int = 0,
            tagId: Int = -1,
            searchstring: String = ""
        ): NavDirections =
            CheckupSubscribeListAction(type, tagId, searchstring)

        /**
         * tagId is required here; the class's -1 default applies only to direct construction.
         */
        fun childIndexAction(tagId: Long): NavDirections = ChildIndexAction(tagId)

        /**
         * type is required here, while ChooseCityAction defaults it to 0.
         */
        fun chooseCityAction(type: Int): NavDirections = ChooseCityAction(type)

        /**
         * code is required here. DepartmentIndexAction defaults it to a two-character string of
         * double quotes, which is not the empty string and compares and hashes differently from
         * it.
         */
        fun departmentIndexAction(code: String): NavDirections = DepartmentIndexAction(code)

        /**
         * Defaults are type 1, empty code, hasChildren 1 and catalogId -1. hasChildren travels in
         * the Bundle under the key isHasChildren, so the receiving side has to read that key, not
         * the property name.
         */
        fun departmentServiceAction(
            type: Int = 1,
            code: String = "",
            hasChildren: Int = 1,
            catalogId: Long = -1
        ): NavDirections = DepartmentServiceAction(type, code, hasChildren, catalogId)

        /**
         * -1.toLong() parses as -(1.toLong()), giving -1L. The title default is the same Chinese
         * caption that FamilyEditAction declares; canDelete defaults to true and isMustSelf to
         * false.
         */
        fun familyEditAction(
            id: Long = -1.toLong(),
            isMustSelf: Boolean = false,
            canDelete: Boolean = true,
            title: String = "编辑家庭成员",
            pop: Int = 0
        ): NavDirections = FamilyEditAction(id, isMustSelf, canDelete, title, pop)

        /**
         * word is required; HomeSearchAction's own empty default applies only to direct
         * construction.
         */
        fun homeSearchAction(word: String): NavDirections = HomeSearchAction(word)

        /**
         * id is required, so InspectionSubDetailAction's -1 default is bypassed on this path.
         */
        fun inspectionSubDetailAction(id: Long): NavDirections = InspectionSubDetailAction(id)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty Bundle, so the
         * destination receives no arguments.
         */
        fun indicatorDetailAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_indicatorDetailFragment)

        /**
         * id is required, so LotteryDerailAction's -1 default is bypassed on this path.
         */
        fun lotteryDerailAction(id: Long): NavDirections = LotteryDerailAction(id)

        /**
         * lat and lng are required Floats. The three strings default to empty here, although
         * MapAction itself declares no defaults, so direct construction must pass all five values.
         */
        fun mapAction(
            lat: Float,
            lng: Float,
            url: String = "",
            title: String = "",
            content: String = ""
        ): NavDirections = MapAction(
            lat, lng, url, title, content
        )

        /**
         * type, id and title are required; isMessage defaults to true and objectType to 0.
         * MessageDetailAction has no defaults of its own.
         */
        fun messageDetailAction(
            type: Int,
            id: String,
            title: String,
            isMessage: Boolean = true,
            objectType: Int = 0
        ): NavDirections = MessageDetailAction(type, id, title, isMessage, objectType)

        /**
         * Takes no arguments, like indicatorDetailAction: only the action id reaches the
         * navigation call.
         */
        fun myCircleAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_myCircleFragment)

        /**
         * pop is required, so MyFamilyAction's 0 default is bypassed on this path.
         */
        fun myFamilyAction(pop: Int): NavDirections = MyFamilyAction(pop)

        /**
         * Takes no arguments; the destination gets an empty Bundle.
         */
        fun myPaperListAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_myPaperListFragment)

        /**
         * Every parameter defaults to 0 or the empty string, matching PostEditAction, so
         * postEditAction() with no arguments is a valid call.
         */
        fun postEditAction(
            type: Int = 0,
            circleType: Int = 0,
            circleId: Long = 0,
            postId: Long = 0,
            topicId: Long = 0,
            topicName: String = ""
        ): NavDirections =
            PostEditAction(type, circleType, circleId, postId, topicId, topicName)

        /**
         * id is required, so ReviewAction's 0 default is bypassed on this path.
         */
        fun reviewAction(id: Long): NavDirections = ReviewAction(id)

        /**
         * No defaults. The nine parameters pass positionally in constructor order. Several share a
         * type (five Strings, two Longs, two Ints), so swapping two of them still compiles and
         * shows up only as wrong values in the Bundle.
         */
        fun secKillChooseSubTimeAction(
            seckillId: Long,
            vaccineName: String,
            factoryName: String,
            specifications: String,
            departmentName: String,
            linkmanName: String,
            vaccineIndex: Int,
            type: Int,
            subId: Long
        ): NavDirections = SecKillChooseSubTimeAction(
            seckillId, vaccineName, factoryName, specifications, departmentName, linkmanName,
            vaccineIndex, type, subId
        )

        /**
         * departImg defaults to a single space, not the empty string. SecKillDetailAction has no
         * default, so this value exists only on the factory path.
         */
        fun secKillDetailAction(id: Long, departImg: String = " "): NavDirections =
            SecKillDetailAction(id, departImg)

        /**
         * Both parameters are required here; SecKillListAction's 0 and empty-string defaults apply
         * only to direct construction.
         */
        fun secKillListAction(type: Int, cityCode: String): NavDirections =
            SecKillListAction(type, cityCode)

        /**
         * The defaults messageType 0 and multipleStatus 1 exist only here; SubDetailAction
         * requires all three values.
         */
        fun subDetailAction(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1
        ): NavDirections = SubDetailAction(id, messageType, multipleStatus)

        /**
         * Defaults equal SubListAction's own: type 0 and a fixed Chinese title.
         */
        fun subListAction(type: Int = 0, title: String = "我的订阅"): NavDirections =
            SubListAction(type, title)

        /**
         * id and depaCode default to a two-character string of double quotes, the same literal the
         * class uses. An omitted value therefore reaches the Bundle as those two characters rather
         * than as an empty string.
         */
        fun systemMessageAction(
            type: Int = 1,
            title: String = "服务通知",
            id: String = "\"\"",
            communityNoticeType: Int = 0,
            depaCode: String = "\"\""
        ): NavDirections =
            SystemMessageAction(type, title, id, communityNoticeType, depaCode)

        /**
         * uFrom defaults to empty here; RaldeFenInspectionDetailAction has no default.
         */
        fun raldeFenInspectionDetailAction(id: Long, uFrom: String = ""): NavDirections =
            RaldeFenInspectionDetailAction(id, uFrom)

        /**
         * Defaults match RaldeFenProductListAction: tagIndex 0 and empty uFrom.
         */
        fun raldeFenProductListAction(tagIndex: Int = 0, uFrom: String = ""): NavDirections =
            RaldeFenProductListAction(tagIndex, uFrom)

        /**
         * departmentImg defaults to the two-quote literal, while uFrom defaults to the empty
         * string. isLottery is an Int flag defaulting to 0, as in VaccineDetailAction.
         */
        fun vaccineDetailAction(
            id: Long = 0,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0
        ): NavDirections = VaccineDetailAction(id, departmentImg, uFrom, isLottery)

        /**
         * name and uFromTitle default to empty here; VaccineListAction requires all three values.
         */
        fun vaccineListAction(id: Long, name: String = "", uFromTitle: String = ""): NavDirections =
            VaccineListAction(id, name, uFromTitle)

        /**
         * customName is the only required parameter; factoryId defaults to -1 and the other
         * numbers default to 0. Arguments pass positionally in constructor order, which differs
         * from the order they are put into the Bundle; that order does not affect lookup by key.
         */
        fun vaccineProductListAction(
            customName: String,
            customId: Long = 0,
            id: Long = 0,
            type: Int = 0,
            vaccineCode: String = "",
            factoryId: Long = -1,
            factoryName: String = "",
            uFromTitle: String = "",
            filterType: Int = 0
        ): NavDirections = VaccineProductListAction(
            customName,
            customId,
            id,
            type,
            vaccineCode,
            factoryId,
            factoryName,
            uFromTitle,
            filterType
        )

        /**
         * linkUrl is nullable, but its default is the four-letter string "null", not a null
         * reference. A real null reaches the Bundle only when a caller passes it explicitly.
         */
        fun vaccineStrategyDetailAction(
            content: String = "\"\"",
            id: Long = 0,
            linkUrl: String? = "null",
            type: Int = 0
        ): NavDirections = VaccineStrategyDetailAction(content, id, linkUrl, type)

        /**
         * Defaults match WikiIndexAction: empty regioncode and type 1.
         */
        fun wikiIndexAction(regioncode: String = "", type: Int = 1): NavDirections =
            WikiIndexAction(regioncode, type)
    }

    /**
     * Silences the IDE inspection that proposes turning these vals into plain constructor
     * parameters. They have to stay properties because arguments, equals, hashCode and toString
     * read them after construction. The same annotation recurs on the classes below.
     */
    @Suppress("CanBeParameter")
    class WikiDetailAction(
        val id: Long = 0,
        val type: Int = 0,
        val name: String = "",
        val digest: String = "",
        val formHospage: Boolean = false,
        val vaccineLink: String = ""
    ) : NavDirections {
        /**
         * A getter over a generated resource id. Every instance reports the same id whatever its
         * argument values.
         */
        override val actionId: Int get() = R.id.action_global_WIkiDetailFragment

        /**
         * Builds a new Bundle on each read, so changing the returned Bundle never alters this
         * action. The keys are the contract with the destination: renaming a property leaves its
         * key unchanged, while changing a key string here breaks the receiving side's lookup.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putInt("type", type)
            bundle.putString("name", name)
            bundle.putString("digest", digest)
            bundle.putBoolean("formHospage", formHospage)
            bundle.putString("vaccineLink", vaccineLink)
            return (bundle)
        }

        /**
         * Kotlin classes are final by default, so the is-check admits only WikiDetailAction
         * itself. The fields are then compared with ==, which compares String content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WikiDetailAction) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (name != other.name) return false
            if (digest != other.digest) return false
            if (formHospage != other.formHospage) return false
            if (vaccineLink != other.vaccineLink) return false
            return true
        }

        /**
         * Folds the same six fields that equals checks, each step multiplying by 31, so equal
         * actions hash equal. Int arithmetic wraps on overflow without error. For example, all
         * defaults except formHospage = true give 0 through the first four steps, then 31*0 + 1 =
         * 1, then 31*1 + 0 = 31.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type
            result = 31 * result + (name.hashCode())
            result = 31 * result + (digest.hashCode())
            // A Boolean contributes 0 or 1 here, not the 1231 or 1237 that Boolean.hashCode would
            // give; either choice stays consistent with equals.
            val fromHospage = formHospage
            result = 31 * result + (if (fromHospage == false) 0 else 1)
            result = 31 * result + (vaccineLink.hashCode())
            return result
        }

        /**
         * Prints the navigation-action name rather than the class name, with every field in
         * constructor order.
         */
        override fun toString(): String =
            "ActionGlobalWIkiDetailFragment(id=$id, type=$type, name=$name, digest=$digest, formHospage=$formHospage, vaccineLink=$vaccineLink)"
    }

    /**
     * Among the single-field classes here, this is the only one whose field has no default, so
     * both the constructor and the factory demand id.
     */
    class CheckUpDetailAction(
        val id: Long
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_checkUpDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckUpDetailAction) return false
            if (id != other.id) return false
            return true
        }

        /**
         * Long.hashCode folds the high and low 32 bits together with xor. id 5 hashes to 5, while
         * id -1 hashes to 0, the same as id 0; equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalCheckUpDetailFragment(id=$id)"
    }

    @Suppress("CanBeParameter")
    class CheckUpSubDetailAction(
        val id: Long = -1
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_checkUpSubDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckUpSubDetailAction) return false
            if (id != other.id) return false
            return true
        }

        /**
         * Same Long fold as CheckUpDetailAction, so the class default of -1 hashes to 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalCheckUpSubDetailFragment(id=$id)"
    }

    @Suppress("CanBeParameter")
    class CheckupSubscribeListAction(
        val type: Int = 0,
        val tagId: Int = -1,
        val searchstring: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_checkupSubscribeListFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // type and tagId are Ints here and go in with putInt, unlike ChildIndexAction, whose
            // tagId is a Long.
            bundle.putInt("type", type)
            bundle.putInt("tagId", tagId)
            bundle.putString("searchstring", searchstring)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckupSubscribeListAction) return false
            if (type != other.type) return false
            if (tagId != other.tagId) return false
            if (searchstring != other.searchstring) return false
            return true
        }

        /**
         * An Int is its own hash, so type seeds the result directly and tagId is added without a
         * hashCode call.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + tagId
            result = 31 * result + (searchstring.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalCheckupSubscribeListFragment(type=$type, tagId=$tagId, searchstring=$searchstring)"
    }

    @Suppress("CanBeParameter")
    class ChildIndexAction(
        val tagId: Long = -1
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_childIndexFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // tagId is a Long here and is stored with putLong, so the destination must read it as
            // a Long.
            bundle.putLong("tagId", tagId)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChildIndexAction) return false
            if (tagId != other.tagId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = tagId.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalChildIndexFragment(tagId=$tagId)"
    }

    @Suppress("CanBeParameter")
    class ChooseCityAction(
        val type: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_chooseCityFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("type", type)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChooseCityAction) return false
            if (type != other.type) return false
            return true
        }

        /**
         * An Int's hash is the Int itself, so ChooseCityAction(3).hashCode() is 3.
         */
        override fun hashCode(): Int {
            var result = type
            return result
        }

        override fun toString(): String = "ActionGlobalChooseCityFragment(type=$type)"
    }

    /**
     * The default is a two-character string of double quotes. Its hash is 34*31 + 34 = 1088, not
     * the 0 an empty string would give.
     */
    @Suppress("CanBeParameter")
    class DepartmentIndexAction(
        val code: String = "\"\""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_departmentIndexFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("code", code)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DepartmentIndexAction) return false
            if (code != other.code) return false
            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalDepartmentIndexFragment(code=$code)"
    }

    @Suppress("CanBeParameter")
    class DepartmentServiceAction(
        val type: Int = 1,
        val code: String = "",
        val hasChildren: Int = 1,
        val catalogId: Long = -1
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_departmentServiceFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("code", code)
            // The Bundle key isHasChildren differs from the property name hasChildren, and
            // toString prints the key's spelling.
            bundle.putInt("isHasChildren", hasChildren)
            bundle.putLong("catalogId", catalogId)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DepartmentServiceAction) return false
            if (type != other.type) return false
            if (code != other.code) return false
            if (hasChildren != other.hasChildren) return false
            if (catalogId != other.catalogId) return false
            return true
        }

        /**
         * With defaults, type 1 seeds 1, the empty code gives 31*1 + 0 = 31, hasChildren gives
         * 31*31 + 1 = 962, and catalogId -1 hashes to 0, giving 31*962 + 0 = 29822.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + (code.hashCode())
            result = 31 * result + hasChildren
            result = 31 * result + catalogId.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionGlobalDepartmentServiceFragment(type=$type, code=$code, isHasChildren=$hasChildren, catalogId=$catalogId)"
    }

    @Suppress("CanBeParameter")
    class FamilyEditAction(
        val id: Long = -1,
        val isMustSelf: Boolean = false,
        val canDelete: Boolean = true,
        val title: String = "编辑家庭成员",
        val pop: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_familyEditFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putBoolean("isMustSelf", isMustSelf)
            bundle.putBoolean("canDelete", canDelete)
            bundle.putString("title", title)
            bundle.putInt("pop", pop)
            // The five values go in under the same names as the properties, with the Long,
            // Booleans, String and Int each using its matching put call.
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FamilyEditAction) return false
            if (id != other.id) return false
            if (isMustSelf != other.isMustSelf) return false
            if (canDelete != other.canDelete) return false
            if (title != other.title) return false
            if (pop != other.pop) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // The local copies only feed the 0-or-1 mapping; the fields themselves are never
            // changed.
            val mustSelf = isMustSelf
            result = 31 * result + (if (mustSelf == false) 0 else 1)
            val deletable = canDelete
            result = 31 * result + (if (deletable == false) 0 else 1)
            result = 31 * result + (title.hashCode())
            // pop.hashCode() on an Int returns pop itself, the same value other classes add
            // directly.
            result = 31 * result + (pop.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalFamilyEditFragment(id=$id, isMustSelf=$isMustSelf, canDelete=$canDelete, title=$title, pop=$pop)"
    }

    @Suppress("CanBeParameter")
    class HomeSearchAction(
        val word: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_homeSearchFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("word", word)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeSearchAction) return false
            if (word != other.word) return false
            return true
        }

        /**
         * A single String field, so the hash is just the String's hash, and the empty default
         * hashes to 0.
         */
        override fun hashCode(): Int {
            var result = word.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalHomeSearchFragment(word=$word)"
    }

    @Suppress("CanBeParameter")
    class InspectionSubDetailAction(
        val id: Long = -1
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_inspectionSubDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InspectionSubDetailAction) return false
            if (id != other.id) return false
            return true
        }

        /**
         * id -1, the class default, hashes to 0 through the Long fold.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalInspectionSubDetailFragment(id=$id)"
    }

    @Suppress("CanBeParameter")
    class LotteryDerailAction(
        val id: Long = -1
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_lotteryDerailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LotteryDerailAction) return false
            if (id != other.id) return false
            return true
        }

        /**
         * As with the other single-Long classes, the default -1 and an explicit 0 share hash 0 but
         * stay unequal.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalLotteryDerailFragment(id=$id)"
    }

    @Suppress("CanBeParameter")
    class MapAction(
        val lat: Float,
        val lng: Float,
        val url: String,
        val title: String,
        val content: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_mapFragment

        /**
         * Puts the strings before the floats. Bundle lookups go by key, so this order differs from
         * the constructor's without effect.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putFloat("lat", lat)
            bundle.putFloat("lng", lng)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapAction) return false
            // Total-order float comparison, as Float.compare
            if (lat.compareTo(other.lat) != 0) return false
            if (lng.compareTo(other.lng) != 0) return false
            if (url != other.url) return false
            if (title != other.title) return false
            if (content != other.content) return false
            return true
        }

        /**
         * Float.hashCode uses the bit pattern, matching the compareTo used in equals. NaN equals
         * NaN and hashes alike, while 0.0f and -0.0f compare unequal and hash differently, so
         * equal actions still hash equal.
         */
        override fun hashCode(): Int {
            var result = lat.hashCode()
            result = 31 * result + lng.hashCode()
            result = 31 * result + (url.hashCode())
            result = 31 * result + (title.hashCode())
            result = 31 * result + (content.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalMapFragment(lat=$lat, lng=$lng, url=$url, title=$title, content=$content)"
    }

    @Suppress("CanBeParameter")
    class MessageDetailAction(
        val type: Int,
        val id: String,
        val title: String,
        val isMessage: Boolean,
        val objectType: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_messageDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("id", id)
            bundle.putString("title", title)
            // isMessage is written under the lower-case key ismessage, and toString uses that same
            // spelling.
            bundle.putBoolean("ismessage", isMessage)
            bundle.putInt("objectType", objectType)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageDetailAction) return false
            if (type != other.type) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (isMessage != other.isMessage) return false
            if (objectType != other.objectType) return false
            return true
        }

        /**
         * isMessage contributes 0 or 1, as the Boolean fields in the other classes here do.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + (id.hashCode())
            result = 31 * result + (title.hashCode())
            val message = isMessage
            result = 31 * result + (if (message == false) 0 else 1)
            result = 31 * result + objectType
            return result
        }

        override fun toString(): String =
            "ActionGlobalMessageDetailFragment(type=$type, id=$id, title=$title, ismessage=$isMessage, objectType=$objectType)"
    }

    @Suppress("CanBeParameter")
    class MyFamilyAction(
        val pop: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_myFamilyFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("pop", pop)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyFamilyAction) return false
            if (pop != other.pop) return false
            return true
        }

        override fun hashCode(): Int {
            // The Int is its own hash, so MyFamilyAction(2).hashCode() is 2.
            var result = pop
            return result
        }

        override fun toString(): String = "ActionGlobalMyFamilyFragment(pop=$pop)"
    }

    @Suppress("CanBeParameter")
    class PostEditAction(
        val type: Int = 0,
        val circleType: Int = 0,
        val circleId: Long = 0,
        val postId: Long = 0,
        val topicId: Long = 0,
        val topicName: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_postEditFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // The two Int fields and three Long fields each use the matching put call, so the
            // destination must read circleId, postId and topicId as Longs.
            bundle.putInt("type", type)
            bundle.putInt("circleType", circleType)
            bundle.putLong("circleId", circleId)
            bundle.putLong("postId", postId)
            bundle.putLong("topicId", topicId)
            bundle.putString("topicName", topicName)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostEditAction) return false
            if (type != other.type) return false
            if (circleType != other.circleType) return false
            if (circleId != other.circleId) return false
            if (postId != other.postId) return false
            if (topicId != other.topicId) return false
            if (topicName != other.topicName) return false
            return true
        }

        /**
         * Every default is 0 or the empty string, and both hash to 0, so an all-default
         * PostEditAction hashes to 0.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + circleType
            result = 31 * result + circleId.hashCode()
            result = 31 * result + postId.hashCode()
            result = 31 * result + topicId.hashCode()
            result = 31 * result + (topicName.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalPostEditFragment(type=$type, circleType=$circleType, circleId=$circleId, postId=$postId, topicId=$topicId, topicName=$topicName)"
    }

    @Suppress("CanBeParameter")
    class ReviewAction(
        val id: Long = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_reviewFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReviewAction) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            // The default id 0 hashes to 0.
            var result = id.hashCode()
            return result
        }

        override fun toString(): String = "ActionGlobalReviewFragment(id=$id)"
    }

    @Suppress("CanBeParameter")
    class SecKillChooseSubTimeAction(
        val seckillId: Long,
        val vaccineName: String,
        val factoryName: String,
        val specifications: String,
        val departmentName: String,
        val linkmanName: String,
        val vaccineIndex: Int,
        val type: Int,
        val subId: Long
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_secKillChooseSubTimeFragment

        /**
         * The Bundle insertion order differs from the constructor order. seckillId goes under the
         * key seckiilId, so a reader must use that exact spelling.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putLong("subId", subId)
            bundle.putLong("seckiilId", seckillId)
            bundle.putString("vaccineName", vaccineName)
            bundle.putString("factoryName", factoryName)
            bundle.putString("specifications", specifications)
            bundle.putString("departmentName", departmentName)
            bundle.putString("linkmanName", linkmanName)
            bundle.putInt("vaccineIndex", vaccineIndex)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecKillChooseSubTimeAction) return false
            if (seckillId != other.seckillId) return false
            if (vaccineName != other.vaccineName) return false
            if (factoryName != other.factoryName) return false
            if (specifications != other.specifications) return false
            if (departmentName != other.departmentName) return false
            if (linkmanName != other.linkmanName) return false
            if (vaccineIndex != other.vaccineIndex) return false
            if (type != other.type) return false
            if (subId != other.subId) return false
            return true
        }

        /**
         * vaccineIndex.hashCode() and type.hashCode() return the Ints themselves, the same values
         * other classes here add directly.
         */
        override fun hashCode(): Int {
            var result = seckillId.hashCode()
            result = 31 * result + (vaccineName.hashCode())
            result = 31 * result + (factoryName.hashCode())
            result = 31 * result + (specifications.hashCode())
            result = 31 * result + (departmentName.hashCode())
            result = 31 * result + (linkmanName.hashCode())
            result = 31 * result + vaccineIndex.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + subId.hashCode()
            return result
        }

        /**
         * toString labels seckillId with the spelling of its Bundle key.
         */
        override fun toString(): String =
            "ActionGlobalSecKillChooseSubTimeFragment(seckiilId=$seckillId, vaccineName=$vaccineName, factoryName=$factoryName, specifications=$specifications, departmentName=$departmentName, linkmanName=$linkmanName, vaccineIndex=$vaccineIndex, type=$type, subId=$subId)"
    }

    @Suppress("CanBeParameter")
    class SecKillDetailAction(
        val id: Long,
        val departImg: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_secKillDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putString("departImg", departImg)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecKillDetailAction) return false
            if (id != other.id) return false
            if (departImg != other.departImg) return false
            return true
        }

        /**
         * Folds id, then departImg; the factory's single-space default adds 32 after the multiply,
         * since a one-character string hashes to its character code.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (departImg.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalSecKillDetailFragment(id=$id, departImg=$departImg)"
    }

    @Suppress("CanBeParameter")
    class SecKillListAction(
        val type: Int = 0,
        val cityCode: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_secKillListFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("cityCode", cityCode)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecKillListAction) return false
            if (type != other.type) return false
            if (cityCode != other.cityCode) return false
            return true
        }

        /**
         * type seeds the hash directly, then the cityCode String is folded in.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + (cityCode.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalSecKillListFragment(type=$type, cityCode=$cityCode)"
    }

    @Suppress("CanBeParameter")
    class SubDetailAction(
        val id: Long,
        val messageType: Int,
        val multipleStatus: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_subDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putInt("messageType", messageType)
            bundle.putInt("multipleStatus", multipleStatus)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubDetailAction) return false
            if (id != other.id) return false
            if (messageType != other.messageType) return false
            if (multipleStatus != other.multipleStatus) return false
            return true
        }

        /**
         * For id 7, messageType 0 and multipleStatus 1: 7, then 31*7 + 0 = 217, then 31*217 + 1 =
         * 6728.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + messageType
            result = 31 * result + multipleStatus
            return result
        }

        override fun toString(): String =
            "ActionGlobalSubDetailFragment(id=$id, messageType=$messageType, multipleStatus=$multipleStatus)"
    }

    @Suppress("CanBeParameter")
    class SubListAction(
        val type: Int = 0,
        val title: String = "我的订阅"
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_subListFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("title", title)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubListAction) return false
            if (type != other.type) return false
            if (title != other.title) return false
            return true
        }

        /**
         * type seeds the hash, then the title's String hash is folded in.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + (title.hashCode())
            return result
        }

        override fun toString(): String = "ActionGlobalSubListFragment(type=$type, title=$title)"
    }

    @Suppress("CanBeParameter")
    class SystemMessageAction(
        val type: Int = 1,
        val title: String = "服务通知",
        val id: String = "\"\"",
        val communityNoticeType: Int = 0,
        val depaCode: String = "\"\""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_systemMessageFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("title", title)
            bundle.putString("id", id)
            bundle.putInt("communityNoticeType", communityNoticeType)
            bundle.putString("depaCode", depaCode)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SystemMessageAction) return false
            if (type != other.type) return false
            if (title != other.title) return false
            if (id != other.id) return false
            if (communityNoticeType != other.communityNoticeType) return false
            if (depaCode != other.depaCode) return false
            return true
        }

        /**
         * communityNoticeType.hashCode() is the Int itself; the two quote-literal defaults each
         * hash to 1088 before they are folded in.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + (title.hashCode())
            result = 31 * result + (id.hashCode())
            result = 31 * result + communityNoticeType.hashCode()
            result = 31 * result + (depaCode.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalSystemMessageFragment(type=$type, title=$title, id=$id, communityNoticeType=$communityNoticeType, depaCode=$depaCode)"
    }

    @Suppress("CanBeParameter")
    class RaldeFenInspectionDetailAction(
        val id: Long,
        val uFrom: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_raldeFenInspectionDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            // id is stored as a Long and uFrom as a String, under keys equal to the property
            // names.
            bundle.putString("uFrom", uFrom)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaldeFenInspectionDetailAction) return false
            if (id != other.id) return false
            if (uFrom != other.uFrom) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (uFrom.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalRaldeFenInspectionDetailFragment(id=$id, uFrom=$uFrom)"
    }

    @Suppress("CanBeParameter")
    class RaldeFenProductListAction(
        val tagIndex: Int = 0,
        val uFrom: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_raldeFenProductListFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("tagIndex", tagIndex)
            bundle.putString("uFrom", uFrom)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RaldeFenProductListAction) return false
            if (tagIndex != other.tagIndex) return false
            if (uFrom != other.uFrom) return false
            return true
        }

        /**
         * tagIndex seeds the hash directly; an empty uFrom leaves 31*tagIndex.
         */
        override fun hashCode(): Int {
            var result = tagIndex
            result = 31 * result + (uFrom.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalRaldeFenProductListFragment(tagIndex=$tagIndex, uFrom=$uFrom)"
    }

    @Suppress("CanBeParameter")
    class VaccineDetailAction(
        val id: Long = 0,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_vaccineDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putString("departmentImg", departmentImg)
            bundle.putString("uFrom", uFrom)
            // isLottery is an Int, not a Boolean, so it goes in with putInt and the destination
            // must read it as an Int.
            bundle.putInt("isLottery", isLottery)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VaccineDetailAction) return false
            if (id != other.id) return false
            if (departmentImg != other.departmentImg) return false
            if (uFrom != other.uFrom) return false
            if (isLottery != other.isLottery) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (departmentImg.hashCode())
            result = 31 * result + (uFrom.hashCode())
            result = 31 * result + isLottery.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionGlobalVaccineDetailFragment(id=$id, departmentImg=$departmentImg, uFrom=$uFrom, isLottery=$isLottery)"
    }

    @Suppress("CanBeParameter")
    class VaccineListAction(
        val id: Long,
        val name: String,
        val uFromTitle: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_vaccineListFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putString("name", name)
            bundle.putString("uFromTitle", uFromTitle)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VaccineListAction) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (uFromTitle != other.uFromTitle) return false
            return true
        }

        /**
         * Folds id, name and uFromTitle in constructor order, so with id 0 and both strings empty
         * the result is 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (name.hashCode())
            result = 31 * result + (uFromTitle.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionGlobalVaccineListFragment(id=$id, name=$name, uFromTitle=$uFromTitle)"
    }

    @Suppress("CanBeParameter")
    class VaccineProductListAction(
        val customName: String,
        val customId: Long,
        val id: Long,
        val type: Int,
        val vaccineCode: String,
        val factoryId: Long,
        val factoryName: String,
        val uFromTitle: String,
        val filterType: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_vaccineProductListFragment

        /**
         * customId and id go in first, while the constructor starts with customName. The class
         * holds three Longs, four Strings and two Ints, each written with its matching put call.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putLong("customId", customId)
            bundle.putLong("id", id)
            bundle.putString("customName", customName)
            bundle.putInt("type", type)
            bundle.putString("vaccineCode", vaccineCode)
            bundle.putLong("factoryId", factoryId)
            bundle.putString("factoryName", factoryName)
            bundle.putString("uFromTitle", uFromTitle)
            bundle.putInt("filterType", filterType)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VaccineProductListAction) return false
            if (customName != other.customName) return false
            if (customId != other.customId) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (vaccineCode != other.vaccineCode) return false
            if (factoryId != other.factoryId) return false
            if (factoryName != other.factoryName) return false
            if (uFromTitle != other.uFromTitle) return false
            if (filterType != other.filterType) return false
            return true
        }

        /**
         * Folds the fields in constructor order, starting from customName; equals covers the same
         * nine fields, which keeps equal actions hashing equal.
         */
        override fun hashCode(): Int {
            var result = customName.hashCode()
            result = 31 * result + customId.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + type
            result = 31 * result + (vaccineCode.hashCode())
            result = 31 * result + factoryId.hashCode()
            result = 31 * result + (factoryName.hashCode())
            result = 31 * result + (uFromTitle.hashCode())
            result = 31 * result + filterType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionGlobalVaccineProductListFragment(customName=$customName, customId=$customId, id=$id, type=$type, vaccineCode=$vaccineCode, factoryId=$factoryId, factoryName=$factoryName, uFromTitle=$uFromTitle, filterType=$filterType)"
    }

    @Suppress("CanBeParameter")
    class VaccineStrategyDetailAction(
        val content: String = "\"\"",
        val id: Long = 0,
        val linkUrl: String? = "null",
        val type: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_vaccineStrategyDetailFrament

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putLong("id", id)
            // putString accepts null, so a null linkUrl is stored as a null value under the key
            // linkUrl.
            bundle.putString("linkUrl", linkUrl)
            bundle.putInt("type", type)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VaccineStrategyDetailAction) return false
            if (content != other.content) return false
            if (id != other.id) return false
            // == on String? treats two nulls as equal, and treats null as unequal to any string,
            // including the text "null".
            if (linkUrl != other.linkUrl) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = content.hashCode()
            result = 31 * result + id.hashCode()
            // A null linkUrl contributes 0 through the elvis fallback, while the default string
            // "null" contributes its ordinary String hash.
            result = 31 * result + (linkUrl?.hashCode() ?: 0)
            result = 31 * result + type
            return result
        }

        override fun toString(): String =
            "ActionGlobalVaccineStrategyDetailFrament(content=$content, id=$id, linkUrl=$linkUrl, type=$type)"
    }

    @Suppress("CanBeParameter")
    class WikiIndexAction(
        val regioncode: String = "",
        val type: Int = 1
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_wikiIndexFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("regioncode", regioncode)
            bundle.putInt("type", type)
            return (bundle)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WikiIndexAction) return false
            if (regioncode != other.regioncode) return false
            if (type != other.type) return false
            return true
        }

        /**
         * Starts from regioncode rather than type. With defaults, the empty string hashes to 0 and
         * the result is 31*0 + 1 = 1.
         */
        override fun hashCode(): Int {
            var result = regioncode.hashCode()
            result = 31 * result + (type.hashCode())
            return result
        }

        /**
         * Prints both fields under their property names, which are also their Bundle keys.
         */
        override fun toString(): String =
            "ActionGlobalWikiIndexFragment(regioncode=$regioncode, type=$type)"
    }
}
