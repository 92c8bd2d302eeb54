/*
 * Packages the app's global navigation actions as NavDirections values: each is an action id from
 * the generated R.id class plus a Bundle of named arguments that the AndroidX Navigation library
 * passes to the destination. Callers use the factory functions of GlobalDirections, which fill in
 * defaults and pass their parameters by position to a nested action class. That class keeps them
 * as read-only properties and builds a new Bundle from them each time arguments is read. There are
 * three kinds of result: ActionOnlyNavDirections with no arguments, the generic GlobalAction built
 * with bundleOf, and a hand-written class per action with its own equality, hashing and text form.
 * No state is shared between calls.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * Holds only functions and nested types, with no fields, so it needs no setup and each factory
 * call returns a new object. The argument key strings live in the nested classes' arguments
 * getters and must match the names the destination reads. If a key is renamed on one side only,
 * the destination no longer finds the value under the name it asks for.
 */
object GlobalDirections {
    /**
     * Carries only the action id and gives the destination no arguments. The B and C variants
     * below work the same way with their own ids.
     */
    fun actionWithoutArgsA() = ActionOnlyNavDirections(R.id.action_without_args_a)

    fun actionWithoutArgsB() = ActionOnlyNavDirections(R.id.action_without_args_b)

    fun actionWithoutArgsC() = ActionOnlyNavDirections(R.id.action_without_args_c)

    /**
     * pop is required here even though MyFamilyAction itself defaults it to 0, so every caller of
     * this factory must choose a value.
     */
    fun myFamilyAction(pop: Int) = MyFamilyAction(pop)

    /**
     * Every default here matches PostEditAction's own, so postEditAction() and PostEditAction()
     * build equal objects. Arguments are passed by position, so this order must follow the
     * constructor's.
     */
    fun postEditAction(
        type: Int = 0,
        circleType: Int = 0,
        circleId: Long = 0,
        postId: Long = 0,
        topicId: Long = 0,
        topicName: String = ""
    ) = PostEditAction(
        type,
        circleType,
        circleId,
        postId,
        topicId,
        topicName
    )

    /**
     * Wraps the id in a ReviewAction. The class would default it to 0, but this factory makes
     * callers supply it.
     */
    fun reviewAction(id: Long) = ReviewAction(id)

    /**
     * No parameter has a default. Values reach the constructor by position and six of them are
     * Strings, so swapping two same-typed parameters would still compile and would silently move
     * text between fields. Keep this order identical to SecKillChooseSubTimeAction's.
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
    ) = SecKillChooseSubTimeAction(
        seckillId,
        vaccineName,
        factoryName,
        specifications,
        departmentName,
        linkmanName,
        vaccineIndex,
        type,
        subId
    )

    /**
     * departImg defaults to a single space here. The class itself has no default, so that space
     * comes only from this factory.
     */
    fun secKillDetailAction(id: Long, departImg: String = " ") = SecKillDetailAction(id, departImg)

    /**
     * Both values are required here, although SecKillListAction on its own would accept type 0 and
     * an empty cityCode.
     */
    fun secKillListAction(type: Int, cityCode: String) = SecKillListAction(type, cityCode)

    /**
     * Supplies messageType 0 and multipleStatus 1, which SubDetailAction's constructor lacks, so
     * subDetailAction(7) yields id 7, messageType 0, multipleStatus 1.
     */
    fun subDetailAction(id: Long, messageType: Int = 0, multipleStatus: Int = 1) = SubDetailAction(
        id,
        messageType,
        multipleStatus
    )

    /**
     * The default type 0 and the fixed title text repeat the class defaults. Changing one copy
     * without the other makes the factory and the constructor build different default objects.
     */
    fun subListAction(type: Int = 0, title: String = "我的订阅") = SubListAction(type, title)

    /**
     * id and depaCode default to a two-character text made of two double-quote marks, and the
     * destination receives that literal text under those keys when callers omit them. type
     * defaults to 1 and title to a fixed text, both matching SystemMessageAction.
     */
    fun systemMessageAction(
        type: Int = 1,
        title: String = "服务通知",
        id: String = "\"\"",
        communityNoticeType: Int = 0,
        depaCode: String = "\"\""
    ) = SystemMessageAction(type, title, id, communityNoticeType, depaCode)

    /**
     * uFrom defaults to empty only here, because RaldeFenInspectionDetailAction's constructor
     * requires both values.
     */
    fun raldeFenInspectionDetailAction(
        id: Long,
        uFrom: String = ""
    ) = RaldeFenInspectionDetailAction(id, uFrom)

    /**
     * Same defaults as RaldeFenProductListAction: tagIndex 0 and an empty uFrom.
     */
    fun raldeFenProductListAction(tagIndex: Int = 0, uFrom: String = "") =
        RaldeFenProductListAction(tagIndex, uFrom)

    /**
     * departmentImg defaults to the two-quote-mark text while uFrom defaults to empty, matching
     * VaccineDetailAction. isLottery 0 goes into the Bundle as an Int.
     */
    fun vaccineDetailAction(
        id: Long = 0,
        departmentImg: String = "\"\"",
        uFrom: String = "",
        isLottery: Int = 0
    ) = VaccineDetailAction(id, departmentImg, uFrom, isLottery)

    /** A department's vaccine page (VaccineDetailFragment; position is its isLottery flag). */
    fun forDepartment(departmentId: Long, departmentImg: String, uFrom: String, position: Int) =
        VaccineDetailAction(departmentId, departmentImg, uFrom, position)

    /** A department's home page by its code. */
    fun forCode(code: String) = DepartmentIndexAction(code)

    /**
     * Only id is required. name and uFromTitle default to empty here, whereas VaccineListAction
     * demands all three.
     */
    fun vaccineListAction(id: Long, name: String = "", uFromTitle: String = "") =
        VaccineListAction(id, name, uFromTitle)

    /**
     * customName is the only required value and comes first, so positional callers pass it before
     * the numeric ids. factoryId defaults to -1L while customId and id default to 0, so these ids
     * do not share one "unset" value.
     */
    fun vaccineProductListAction(
        customName: String,
        customId: Long = 0L,
        id: Long = 0,
        type: Int = 0,
        vaccineCode: String = "",
        factoryId: Long = -1L,
        factoryName: String = "",
        uFromTitle: String = "",
        filterType: Int = 0
    ) = VaccineProductListAction(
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
     * linkUrl defaults to the four-letter text null, not a null reference. Passing null explicitly
     * gives an object that equals treats as different and that stores a null String in the Bundle.
     */
    fun vaccineStrategyDetailAction(
        content: String = "",
        id: Long = 0,
        linkUrl: String? = "null",
        type: Int = 0
    ) = VaccineStrategyDetailAction(content, id, linkUrl, type)

    /**
     * id is required, as CheckUpDetailAction has no default for it.
     */
    fun checkUpDetailAction(id: Long) = CheckUpDetailAction(id)

    /**
     * Defaults to id -1 and multipleStatus 1, the same as CheckUpSubDetailAction.
     */
    fun checkUpSubDetailAction(id: Long = -1, multipleStatus: Int = 1) = CheckUpSubDetailAction(
        id,
        multipleStatus
    )

    /**
     * All six defaults equal WikiDetailAction's, so wikiDetailAction() gives id 0, type 0, empty
     * texts and formHospage false.
     */
    fun wikiDetailAction(
        id: Long = 0,
        type: Int = 0,
        name: String = "",
        digest: String = "",
        formHospage: Boolean = false,
        vaccineLink: String = ""
    ) = WikiDetailAction(id, type, name, digest, formHospage, vaccineLink)

    /**
     * tagId defaults to -1, every text defaults to empty, and type defaults to 0.
     */
    fun checkupSubscribeListAction(
        type: Int = 0,
        tagId: Int = -1,
        searchString: String = "",
        cityName: String = "",
        regionCode: String = "",
        childRegionName: String = "",
        childRegionCode: String = ""
    ) = CheckupSubscribeListAction(
        type,
        tagId,
        searchString,
        cityName,
        regionCode,
        childRegionName,
        childRegionCode
    )

    /**
     * type defaults to 1 both here and on WikiIndexAction.
     */
    fun wikiIndexAction(regionCode: String = "", type: Int = 1) = WikiIndexAction(regionCode, type)

    /**
     * tagId is required here, though ChildIndexAction on its own would default it to -1.
     */
    fun childIndexAction(tagId: Long) = ChildIndexAction(tagId)

    /**
     * requestKey defaults to the text ChooseCityResult and initialRegionCode to the two-quote-mark
     * text. Both are copied unchanged into the Bundle under their own names.
     */
    fun chooseCityAction(
        type: Int = 0,
        requestKey: String = "ChooseCityResult",
        initialRegionCode: String = "\"\""
    ) = ChooseCityAction(type, requestKey, initialRegionCode)

    /**
     * code travels as a String under the key code.
     */
    fun departmentCheckupAction(code: String) = DepartmentCheckupAction(code)

    /**
     * Builds the same type as forCode above, so departmentIndexAction(c) and forCode(c) compare
     * equal for any code c. Both factories require code, so DepartmentIndexAction's own default is
     * never used through them.
     */
    fun departmentIndexAction(code: String) = DepartmentIndexAction(code)

    /**
     * All four values are required here, although DepartmentInspectionAction defaults type 1, an
     * empty code, isHasChildren 1 and catalogId -1.
     */
    fun departmentInspectionAction(
        type: Int,
        code: String,
        isHasChildren: Int,
        catalogId: Long
    ) = DepartmentInspectionAction(type, code, isHasChildren, catalogId)

    /**
     * Both code and catalogId are required, as on DepartmentVaccinesAction.
     */
    fun departmentVaccinesAction(code: String, catalogId: Long) =
        DepartmentVaccinesAction(code, catalogId)

    /**
     * Defaults match FamilyEditAction: id -1, isMustSelf false, canDelete true, a fixed title text
     * and pop 0.
     */
    fun familyEditAction(
        id: Long = -1,
        isMustSelf: Boolean = false,
        canDelete: Boolean = true,
        title: String = "编辑家庭成员",
        pop: Int = 0
    ) = FamilyEditAction(id, isMustSelf, canDelete, title, pop)

    /**
     * word defaults to empty and autoSearch to false, matching HomeSearchAction.
     */
    fun homeSearchAction(word: String = "", autoSearch: Boolean = false) =
        HomeSearchAction(word, autoSearch)

    /**
     * id is required here, while InspectionSubDetailAction on its own would default it to -1.
     */
    fun inspectionSubDetailAction(id: Long) = InspectionSubDetailAction(id)

    /**
     * loginEntryMode defaults to 0 both here and on LoginActivityAction.
     */
    fun loginActivityAction(loginEntryMode: Int = 0) = LoginActivityAction(loginEntryMode)

    /**
     * id is required here, while LotteryDerailAction on its own would default it to -1.
     */
    fun lotteryDerailAction(id: Long) = LotteryDerailAction(id)

    /**
     * lat and lng are required Floats. url, title and content get empty defaults only in this
     * factory, since MapAction requires all five.
     */
    fun mapAction(
        lat: Float,
        lng: Float,
        url: String = "",
        title: String = "",
        content: String = ""
    ) = MapAction(lat, lng, url, title, content)

    /**
     * type, id and title are required, while isMessage defaults to true and objectType to 0;
     * MessageDetailAction itself has no defaults. id is a String here, unlike the Long ids of most
     * other actions.
     */
    fun messageDetailAction(
        type: Int,
        id: String,
        title: String,
        isMessage: Boolean = true,
        objectType: Int = 0
    ) = MessageDetailAction(type, id, title, isMessage, objectType)

    /**
     * Deep-link targets of HomeActivity that no factory above serves. Each is a global action
     * carrying its values by name; navigating fails when the graph holds no such action.
     */
    fun invite(status: Int, code: String) =
        GlobalAction(R.id.action_global_invite, bundleOf("status" to status, "code" to code))

    /**
     * bundleOf stores regionCode as a String under the key regionCode.
     */
    fun member(regionCode: String) =
        GlobalAction(R.id.action_global_member, bundleOf("regionCode" to regionCode))

    /**
     * regionCode goes in as a String and memberStatus as an Int, so the destination must read each
     * with the matching type.
     */
    fun free(regionCode: String, memberStatus: Int) = GlobalAction(
        R.id.action_global_free,
        bundleOf("regionCode" to regionCode, "memberStatus" to memberStatus)
    )

    /**
     * No Bundle is passed, so GlobalAction's default supplies a new empty Bundle.
     */
    fun injectRecord() = GlobalAction(R.id.action_global_injectRecord)

    /**
     * id is stored as a Long and h5 as a String. A reader that asks for an Int under id will not
     * get this value.
     */
    fun order(h5: String, id: Long) =
        GlobalAction(R.id.action_global_order, bundleOf("h5" to h5, "id" to id))

    /**
     * Carries a single Long under the key id.
     */
    fun chooseBabyForOrder(id: Long) =
        GlobalAction(R.id.action_global_chooseBabyForOrder, bundleOf("id" to id))

    /**
     * Like injectRecord, this action carries only an empty Bundle.
     */
    fun longCountInjectRemind() = GlobalAction(R.id.action_global_longCountInjectRemind)

    /**
     * The only generic action type here. Equality, hashing and toString come from the data class
     * and cover actionId and arguments. The default Bundle() is evaluated on each construction, so
     * each GlobalAction made without arguments gets its own empty Bundle. Unlike the classes
     * below, it stores its Bundle once instead of rebuilding it on every read.
     */
    data class GlobalAction(
        override val actionId: Int,
        override val arguments: Bundle = Bundle()
    ) : NavDirections

    /**
     * Pairs a fixed action id with an Int pop. Like every hand-written action below, it is a final
     * class whose properties are set once in the constructor and never change.
     */
    class MyFamilyAction(
        val pop: Int = 0
    ) : NavDirections {
        /**
         * The id is fixed per class, so instances differ only in their arguments.
         */
        override val actionId: Int = R.id.action_global_myFamilyFragment

        /**
         * Builds a new Bundle on every read. A caller that edits the returned Bundle changes
         * neither this object nor later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("pop", this.pop)
                return result
            }
        /**
         * Equal only when the other object is exactly a MyFamilyAction with the same pop. The
         * javaClass check also rejects null, since null?.javaClass is null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as MyFamilyAction

            if (pop != other.pop) return false

            return true
        }

        /**
         * Uses pop itself as the hash, so pop 3 hashes to 3, and equal objects always share a
         * hash.
         */
        override fun hashCode(): Int {
            return pop
        }

        /**
         * Prints the label ActionGlobalMyFamilyFragment rather than the Kotlin class name, so log
         * text will not match a search for MyFamilyAction.
         */
        override fun toString(): String {
            return "ActionGlobalMyFamilyFragment(pop=$pop)"
        }
    }

    /**
     * Six values for the post-edit action: two Ints, three Longs and one String.
     */
    class PostEditAction(
        val type: Int = 0,
        val circleType: Int = 0,
        val circleId: Long = 0,
        val postId: Long = 0,
        val topicId: Long = 0,
        val topicName: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_postEditFragment

        override val arguments: Bundle
            get() {
                // Each put matches its property's type, so circleId, postId and topicId arrive as
                // Longs and must be read as Longs.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putInt("circleType", this.circleType)
                result.putLong("circleId", this.circleId)
                result.putLong("postId", this.postId)
                result.putLong("topicId", this.topicId)
                result.putString("topicName", this.topicName)
                return result
            }
        /**
         * Compares the fields in declaration order and returns at the first difference, so all six
         * must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as PostEditAction

            if (type != other.type) return false
            if (circleType != other.circleType) return false
            if (circleId != other.circleId) return false
            if (postId != other.postId) return false
            if (topicId != other.topicId) return false
            if (topicName != other.topicName) return false

            return true
        }

        /**
         * Folds each field into result with factor 31, in declaration order, and Int overflow
         * wraps silently. For type 1, circleType 2 and zero ids, the steps give 1, 33, 1023, 31713
         * and 983103, then 31 times that plus topicName's hash.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + circleType
            result = 31 * result + circleId.hashCode()
            result = 31 * result + postId.hashCode()
            result = 31 * result + topicId.hashCode()
            result = 31 * result + topicName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalPostEditFragment(type=$type, circleType=$circleType, circleId=$circleId, postId=$postId, topicId=$topicId, topicName=$topicName)"
        }
    }

    /**
     * Carries one Long id, defaulting to 0.
     */
    class ReviewAction(
        val id: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_reviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ReviewAction

            if (id != other.id) return false

            return true
        }

        /**
         * Long.hashCode folds the high 32 bits into the low ones, so id 5 hashes to 5 and id -1
         * hashes to 0.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalReviewFragment(id=$id)"
        }
    }

    /**
     * Nine required values, with no defaults on either the class or its factory.
     */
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
        override val actionId: Int = R.id.action_global_secKillChooseSubTimeFragment

        override val arguments: Bundle
            get() {
                // The Bundle gets the values in a different order from the constructor, which does
                // not matter because Bundle lookups go by key. seckillId is stored under the key
                // seckiilId, spelled as written, so the destination must read that exact key.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                result.putLong("seckiilId", this.seckillId)
                result.putString("vaccineName", this.vaccineName)
                result.putString("factoryName", this.factoryName)
                result.putString("specifications", this.specifications)
                result.putString("departmentName", this.departmentName)
                result.putString("linkmanName", this.linkmanName)
                result.putInt("vaccineIndex", this.vaccineIndex)
                return result
            }
        /**
         * All nine fields must match: Longs and Ints are compared by value and Strings with String
         * equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as SecKillChooseSubTimeAction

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
         * Starts from seckillId's hash and folds in the rest in constructor order. Reordering
         * these lines would change the hash values but not which objects count as equal.
         */
        override fun hashCode(): Int {
            var result = seckillId.hashCode()
            result = 31 * result + vaccineName.hashCode()
            result = 31 * result + factoryName.hashCode()
            result = 31 * result + specifications.hashCode()
            result = 31 * result + departmentName.hashCode()
            result = 31 * result + linkmanName.hashCode()
            result = 31 * result + vaccineIndex
            result = 31 * result + type
            result = 31 * result + subId.hashCode()
            return result
        }

        override fun toString(): String {
            // Labels seckillId as seckiilId, the same text used for its Bundle key.
            return "ActionGlobalSecKillChooseSubTimeFragment(seckiilId=$seckillId, vaccineName=$vaccineName, factoryName=$factoryName, specifications=$specifications, departmentName=$departmentName, linkmanName=$linkmanName, vaccineIndex=$vaccineIndex, type=$type, subId=$subId)"
        }
    }

    /**
     * No defaults here; the single-space departImg default exists only in secKillDetailAction.
     */
    class SecKillDetailAction(
        val id: Long,
        val departImg: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_secKillDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("departImg", this.departImg)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as SecKillDetailAction

            if (id != other.id) return false
            if (departImg != other.departImg) return false

            return true
        }

        /**
         * For id 5, result starts at 5 and becomes 155 plus departImg's hash.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + departImg.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalSecKillDetailFragment(id=$id, departImg=$departImg)"
        }
    }

    /**
     * type and cityCode both have defaults here, but the factory above requires both.
     */
    class SecKillListAction(
        val type: Int = 0,
        val cityCode: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_secKillListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("cityCode", this.cityCode)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as SecKillListAction

            if (type != other.type) return false
            if (cityCode != other.cityCode) return false

            return true
        }

        /**
         * type is the starting value, so two lists with the same cityCode differ in hash by 31 for
         * each unit of difference in type.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + cityCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalSecKillListFragment(type=$type, cityCode=$cityCode)"
        }
    }

    /**
     * No defaults here: messageType 0 and multipleStatus 1 come only from subDetailAction.
     */
    class SubDetailAction(
        val id: Long,
        val messageType: Int,
        val multipleStatus: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_subDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putInt("messageType", this.messageType)
                result.putInt("multipleStatus", this.multipleStatus)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as SubDetailAction

            if (id != other.id) return false
            if (messageType != other.messageType) return false
            if (multipleStatus != other.multipleStatus) return false

            return true
        }

        /**
         * With id 7, messageType 0 and multipleStatus 1, result goes 7, then 217, then 6728.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + messageType
            result = 31 * result + multipleStatus
            return result
        }

        override fun toString(): String {
            return "ActionGlobalSubDetailFragment(id=$id, messageType=$messageType, multipleStatus=$multipleStatus)"
        }
    }

    /**
     * The default title is a fixed text, also repeated in subListAction.
     */
    class SubListAction(
        val type: Int = 0,
        val title: String = "我的订阅"
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_subListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("title", this.title)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as SubListAction

            if (type != other.type) return false
            if (title != other.title) return false

            return true
        }

        /**
         * type starts the hash and the title's String hash is folded in once.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalSubListFragment(type=$type, title=$title)"
        }
    }

    /**
     * id is a String stored with putString, and id and depaCode default to the two-quote-mark
     * text.
     */
    class SystemMessageAction(
        val type: Int = 1,
        val title: String = "服务通知",
        val id: String = "\"\"",
        val communityNoticeType: Int = 0,
        val depaCode: String = "\"\""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_systemMessageFragment

        override val arguments: Bundle
            get() {
                // Writes two Ints and three Strings. The title default reaches the destination as
                // the fixed text whenever the caller omits it.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("title", this.title)
                result.putString("id", this.id)
                result.putInt("communityNoticeType", this.communityNoticeType)
                result.putString("depaCode", this.depaCode)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as SystemMessageAction

            if (type != other.type) return false
            if (title != other.title) return false
            if (id != other.id) return false
            if (communityNoticeType != other.communityNoticeType) return false
            if (depaCode != other.depaCode) return false

            return true
        }

        /**
         * With the default type 1, result starts at 1 before the three Strings and
         * communityNoticeType are folded in.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + title.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + communityNoticeType
            result = 31 * result + depaCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalSystemMessageFragment(type=$type, title=$title, id=$id, communityNoticeType=$communityNoticeType, depaCode=$depaCode)"
        }
    }

    /**
     * Both values are required; only the factory gives uFrom an empty default.
     */
    class RaldeFenInspectionDetailAction(
        val id: Long,
        val uFrom: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_raldeFenInspectionDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("uFrom", this.uFrom)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as RaldeFenInspectionDetailAction

            if (id != other.id) return false
            if (uFrom != other.uFrom) return false

            return true
        }

        /**
         * id's Long hash starts the value and uFrom's hash is folded in with factor 31.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + uFrom.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalRaldeFenInspectionDetailFragment(id=$id, uFrom=$uFrom)"
        }
    }

    /**
     * tagIndex is an Int position and uFrom a String, both with defaults.
     */
    class RaldeFenProductListAction(
        val tagIndex: Int = 0,
        val uFrom: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_raldeFenProductListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tagIndex", this.tagIndex)
                result.putString("uFrom", this.uFrom)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as RaldeFenProductListAction

            if (tagIndex != other.tagIndex) return false
            if (uFrom != other.uFrom) return false

            return true
        }

        /**
         * tagIndex 2 starts result at 2, which then becomes 62 plus uFrom's hash.
         */
        override fun hashCode(): Int {
            var result = tagIndex
            result = 31 * result + uFrom.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalRaldeFenProductListFragment(tagIndex=$tagIndex, uFrom=$uFrom)"
        }
    }

    /**
     * Built both by vaccineDetailAction and by forDepartment, which pass the same four values in
     * the same order. forDepartment(d, img, u, p) and vaccineDetailAction(d, img, u, p) therefore
     * compare equal.
     */
    class VaccineDetailAction(
        val id: Long = 0,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_vaccineDetailFragment

        override val arguments: Bundle
            get() {
                // The Bundle holds id as a Long, two Strings and isLottery as an Int.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("departmentImg", this.departmentImg)
                result.putString("uFrom", this.uFrom)
                result.putInt("isLottery", this.isLottery)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as VaccineDetailAction

            if (id != other.id) return false
            if (departmentImg != other.departmentImg) return false
            if (uFrom != other.uFrom) return false
            if (isLottery != other.isLottery) return false

            return true
        }

        /**
         * isLottery is added as an Int with no conversion, so isLottery 1 adds exactly 1 to the
         * last step.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + departmentImg.hashCode()
            result = 31 * result + uFrom.hashCode()
            result = 31 * result + isLottery
            return result
        }

        override fun toString(): String {
            return "ActionGlobalVaccineDetailFragment(id=$id, departmentImg=$departmentImg, uFrom=$uFrom, isLottery=$isLottery)"
        }
    }

    /**
     * All three values are required here, although the factory defaults name and uFromTitle.
     */
    class VaccineListAction(
        val id: Long,
        val name: String,
        val uFromTitle: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_vaccineListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("name", this.name)
                result.putString("uFromTitle", this.uFromTitle)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as VaccineListAction

            if (id != other.id) return false
            if (name != other.name) return false
            if (uFromTitle != other.uFromTitle) return false

            return true
        }

        /**
         * id's Long hash starts the value, then name and uFromTitle are each folded in with factor
         * 31.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + uFromTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalVaccineListFragment(id=$id, name=$name, uFromTitle=$uFromTitle)"
        }
    }

    /**
     * Nine required values. customName comes first in the constructor, matching the factory's
     * parameter order.
     */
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
        override val actionId: Int = R.id.action_global_vaccineProductListFragment

        override val arguments: Bundle
            get() {
                // Writes customId and id before customName, which has no effect on lookups by key.
                // A factoryId of -1 is stored as a plain Long, so the destination sees -1 rather
                // than a missing key.
                val result = Bundle()
                result.putLong("customId", this.customId)
                result.putLong("id", this.id)
                result.putString("customName", this.customName)
                result.putInt("type", this.type)
                result.putString("vaccineCode", this.vaccineCode)
                result.putLong("factoryId", this.factoryId)
                result.putString("factoryName", this.factoryName)
                result.putString("uFromTitle", this.uFromTitle)
                result.putInt("filterType", this.filterType)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as VaccineProductListAction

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
         * Starts from customName's hash and folds in the other eight fields in constructor order,
         * with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = customName.hashCode()
            result = 31 * result + customId.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + type
            result = 31 * result + vaccineCode.hashCode()
            result = 31 * result + factoryId.hashCode()
            result = 31 * result + factoryName.hashCode()
            result = 31 * result + uFromTitle.hashCode()
            result = 31 * result + filterType
            return result
        }

        override fun toString(): String {
            return "ActionGlobalVaccineProductListFragment(customName=$customName, customId=$customId, id=$id, type=$type, vaccineCode=$vaccineCode, factoryId=$factoryId, factoryName=$factoryName, uFromTitle=$uFromTitle, filterType=$filterType)"
        }
    }

    /**
     * linkUrl is the only nullable property among these action classes.
     */
    class VaccineStrategyDetailAction(
        val content: String = "",
        val id: Long = 0,
        val linkUrl: String? = "null",
        val type: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_vaccineStrategyDetailFrament

        override val arguments: Bundle
            get() {
                // putString accepts a null linkUrl, so a null reference reaches the destination as
                // a null String value under linkUrl.
                val result = Bundle()
                result.putString("content", this.content)
                result.putLong("id", this.id)
                result.putString("linkUrl", this.linkUrl)
                result.putInt("type", this.type)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as VaccineStrategyDetailAction

            if (content != other.content) return false
            if (id != other.id) return false
            if (linkUrl != other.linkUrl) return false
            if (type != other.type) return false

            return true
        }

        /**
         * A null linkUrl contributes 0 at its step, while the default text null contributes its
         * String hash instead.
         */
        override fun hashCode(): Int {
            var result = content.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (linkUrl?.hashCode() ?: 0)
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return "ActionGlobalVaccineStrategyDetailFrament(content=$content, id=$id, linkUrl=$linkUrl, type=$type)"
        }
    }

    /**
     * One required Long id with no default anywhere.
     */
    class CheckUpDetailAction(
        val id: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_checkUpDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as CheckUpDetailAction

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalCheckUpDetailFragment(id=$id)"
        }
    }

    /**
     * Defaults: id -1 and multipleStatus 1.
     */
    class CheckUpSubDetailAction(
        val id: Long = -1,
        val multipleStatus: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_checkUpSubDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putInt("multipleStatus", this.multipleStatus)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as CheckUpSubDetailAction

            if (id != other.id) return false
            if (multipleStatus != other.multipleStatus) return false

            return true
        }

        /**
         * With the defaults, id -1 has Long hash 0, so result is 31 * 0 + 1 = 1.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + multipleStatus
            return result
        }

        override fun toString(): String {
            return "ActionGlobalCheckUpSubDetailFragment(id=$id, multipleStatus=$multipleStatus)"
        }
    }

    /**
     * Two of the six values are flags or texts that only this action carries: formHospage and
     * vaccineLink.
     */
    class WikiDetailAction(
        val id: Long = 0,
        val type: Int = 0,
        val name: String = "",
        val digest: String = "",
        val formHospage: Boolean = false,
        val vaccineLink: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_WIkiDetailFragment

        override val arguments: Bundle
            get() {
                // formHospage goes in with putBoolean under the key formHospage.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putInt("type", this.type)
                result.putString("name", this.name)
                result.putString("digest", this.digest)
                result.putBoolean("formHospage", this.formHospage)
                result.putString("vaccineLink", this.vaccineLink)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as WikiDetailAction

            if (id != other.id) return false
            if (type != other.type) return false
            if (name != other.name) return false
            if (digest != other.digest) return false
            if (formHospage != other.formHospage) return false
            if (vaccineLink != other.vaccineLink) return false

            return true
        }

        /**
         * Booleans count as 1 or 0, so formHospage true adds 1 at its step.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type
            result = 31 * result + name.hashCode()
            result = 31 * result + digest.hashCode()
            result = 31 * result + (if (formHospage) 1 else 0)
            result = 31 * result + vaccineLink.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalWIkiDetailFragment(id=$id, type=$type, name=$name, digest=$digest, formHospage=$formHospage, vaccineLink=$vaccineLink)"
        }
    }

    /**
     * Seven values, all with defaults: two Ints followed by five Strings.
     */
    class CheckupSubscribeListAction(
        val type: Int = 0,
        val tagId: Int = -1,
        val searchString: String = "",
        val cityName: String = "",
        val regionCode: String = "",
        val childRegionName: String = "",
        val childRegionCode: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_checkupSubscribeListFragment

        override val arguments: Bundle
            get() {
                // searchString is stored under the all-lower-case key searchstring, which toString
                // also prints. Every other key equals its property name.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putInt("tagId", this.tagId)
                result.putString("searchstring", this.searchString)
                result.putString("cityName", this.cityName)
                result.putString("regionCode", this.regionCode)
                result.putString("childRegionName", this.childRegionName)
                result.putString("childRegionCode", this.childRegionCode)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as CheckupSubscribeListAction

            if (type != other.type) return false
            if (tagId != other.tagId) return false
            if (searchString != other.searchString) return false
            if (cityName != other.cityName) return false
            if (regionCode != other.regionCode) return false
            if (childRegionName != other.childRegionName) return false
            if (childRegionCode != other.childRegionCode) return false

            return true
        }

        /**
         * tagId is added as is, so with type 0 and tagId -1, result is -1 after the second step.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + tagId
            result = 31 * result + searchString.hashCode()
            result = 31 * result + cityName.hashCode()
            result = 31 * result + regionCode.hashCode()
            result = 31 * result + childRegionName.hashCode()
            result = 31 * result + childRegionCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalCheckupSubscribeListFragment(type=$type, tagId=$tagId, searchstring=$searchString, cityName=$cityName, regionCode=$regionCode, childRegionName=$childRegionName, childRegionCode=$childRegionCode)"
        }
    }

    /**
     * regionCode defaults to empty and type to 1.
     */
    class WikiIndexAction(
        val regionCode: String = "",
        val type: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_wikiIndexFragment

        override val arguments: Bundle
            get() {
                // regionCode goes under the lower-case key regioncode, so a reader asking for
                // regionCode finds nothing here.
                val result = Bundle()
                result.putString("regioncode", this.regionCode)
                result.putInt("type", this.type)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as WikiIndexAction

            if (regionCode != other.regionCode) return false
            if (type != other.type) return false

            return true
        }

        /**
         * regionCode's hash starts the value, then result becomes 31 times that plus type.
         */
        override fun hashCode(): Int {
            var result = regionCode.hashCode()
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return "ActionGlobalWikiIndexFragment(regioncode=$regionCode, type=$type)"
        }
    }

    /**
     * tagId is a Long defaulting to -1, but the factory requires it.
     */
    class ChildIndexAction(
        val tagId: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_childIndexFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("tagId", this.tagId)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ChildIndexAction

            if (tagId != other.tagId) return false

            return true
        }

        /**
         * tagId -1 and tagId 0 both hash to 0, although equals still tells them apart.
         */
        override fun hashCode(): Int {
            return tagId.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalChildIndexFragment(tagId=$tagId)"
        }
    }

    /**
     * requestKey and initialRegionCode are plain Strings passed through unchanged.
     */
    class ChooseCityAction(
        val type: Int = 0,
        val requestKey: String = "ChooseCityResult",
        val initialRegionCode: String = "\"\""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_chooseCityFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("requestKey", this.requestKey)
                result.putString("initialRegionCode", this.initialRegionCode)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ChooseCityAction

            if (type != other.type) return false
            if (requestKey != other.requestKey) return false
            if (initialRegionCode != other.initialRegionCode) return false

            return true
        }

        /**
         * type starts the hash, then requestKey and initialRegionCode are folded in with factor
         * 31.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + requestKey.hashCode()
            result = 31 * result + initialRegionCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalChooseCityFragment(type=$type, requestKey=$requestKey, initialRegionCode=$initialRegionCode)"
        }
    }

    /**
     * One required String code.
     */
    class DepartmentCheckupAction(
        val code: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_departmentCheckupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as DepartmentCheckupAction

            if (code != other.code) return false

            return true
        }

        /**
         * The hash is code's String hash alone. This action and DepartmentIndexAction share a hash
         * for the same code, but equals tells them apart through javaClass.
         */
        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalDepartmentCheckupFragment(code=$code)"
        }
    }

    /**
     * code defaults to the two-quote-mark text, though both factories that build this class
     * require it.
     */
    class DepartmentIndexAction(
        val code: String = "\"\""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_departmentIndexFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as DepartmentIndexAction

            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalDepartmentIndexFragment(code=$code)"
        }
    }

    /**
     * Defaults type 1, an empty code, isHasChildren 1 and catalogId -1, none of which the factory
     * uses.
     */
    class DepartmentInspectionAction(
        val type: Int = 1,
        val code: String = "",
        val isHasChildren: Int = 1,
        val catalogId: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_departmentInspectionFragment

        override val arguments: Bundle
            get() {
                // isHasChildren is stored as an Int, not a Boolean, so the destination must read
                // an Int.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("code", this.code)
                result.putInt("isHasChildren", this.isHasChildren)
                result.putLong("catalogId", this.catalogId)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as DepartmentInspectionAction

            if (type != other.type) return false
            if (code != other.code) return false
            if (isHasChildren != other.isHasChildren) return false
            if (catalogId != other.catalogId) return false

            return true
        }

        /**
         * type starts the hash, then code, isHasChildren and catalogId's Long hash follow in
         * order.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + code.hashCode()
            result = 31 * result + isHasChildren
            result = 31 * result + catalogId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalDepartmentInspectionFragment(type=$type, code=$code, isHasChildren=$isHasChildren, catalogId=$catalogId)"
        }
    }

    /**
     * code and catalogId are both required.
     */
    class DepartmentVaccinesAction(
        val code: String,
        val catalogId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_departmentVaccinesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                result.putLong("catalogId", this.catalogId)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as DepartmentVaccinesAction

            if (code != other.code) return false
            if (catalogId != other.catalogId) return false

            return true
        }

        /**
         * code's hash starts the value, and catalogId's Long hash is folded in with factor 31.
         */
        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + catalogId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalDepartmentVaccinesFragment(code=$code, catalogId=$catalogId)"
        }
    }

    /**
     * Five values, all with defaults: id -1, isMustSelf false, canDelete true, a fixed title text
     * and pop 0.
     */
    class FamilyEditAction(
        val id: Long = -1,
        val isMustSelf: Boolean = false,
        val canDelete: Boolean = true,
        val title: String = "编辑家庭成员",
        val pop: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_familyEditFragment

        override val arguments: Bundle
            get() {
                // The two flags go in with putBoolean, and pop is stored as an Int just as in
                // MyFamilyAction.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putBoolean("isMustSelf", this.isMustSelf)
                result.putBoolean("canDelete", this.canDelete)
                result.putString("title", this.title)
                result.putInt("pop", this.pop)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as FamilyEditAction

            if (id != other.id) return false
            if (isMustSelf != other.isMustSelf) return false
            if (canDelete != other.canDelete) return false
            if (title != other.title) return false
            if (pop != other.pop) return false

            return true
        }

        /**
         * With the defaults id -1, isMustSelf false and canDelete true, result goes 0, 0, 1, then
         * 31 plus the title's hash, then 31 times that plus pop.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (if (isMustSelf) 1 else 0)
            result = 31 * result + (if (canDelete) 1 else 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + pop
            return result
        }

        override fun toString(): String {
            return "ActionGlobalFamilyEditFragment(id=$id, isMustSelf=$isMustSelf, canDelete=$canDelete, title=$title, pop=$pop)"
        }
    }

    /**
     * word defaults to empty and autoSearch to false.
     */
    class HomeSearchAction(
        val word: String = "",
        val autoSearch: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_homeSearchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("word", this.word)
                result.putBoolean("autoSearch", this.autoSearch)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as HomeSearchAction

            if (word != other.word) return false
            if (autoSearch != other.autoSearch) return false

            return true
        }

        /**
         * word's hash starts the value, and autoSearch true adds 1 at the last step.
         */
        override fun hashCode(): Int {
            var result = word.hashCode()
            result = 31 * result + (if (autoSearch) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalHomeSearchFragment(word=$word, autoSearch=$autoSearch)"
        }
    }

    /**
     * One Long id defaulting to -1, which the factory does not use.
     */
    class InspectionSubDetailAction(
        val id: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_inspectionSubDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as InspectionSubDetailAction

            if (id != other.id) return false

            return true
        }

        /**
         * id -1 and id 0 hash alike to 0.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalInspectionSubDetailFragment(id=$id)"
        }
    }

    /**
     * The action id is action_global_loginActivity, and arguments hold a single Int
     * loginEntryMode.
     */
    class LoginActivityAction(
        val loginEntryMode: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_loginActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("loginEntryMode", this.loginEntryMode)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as LoginActivityAction

            if (loginEntryMode != other.loginEntryMode) return false

            return true
        }

        /**
         * The hash is loginEntryMode itself.
         */
        override fun hashCode(): Int {
            return loginEntryMode
        }

        override fun toString(): String {
            return "ActionGlobalLoginActivity(loginEntryMode=$loginEntryMode)"
        }
    }

    /**
     * One Long id defaulting to -1, but the factory requires it.
     */
    class LotteryDerailAction(
        val id: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_lotteryDerailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as LotteryDerailAction

            if (id != other.id) return false

            return true
        }

        /**
         * The Long hash folds the high and low halves of id together.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalLotteryDerailFragment(id=$id)"
        }
    }

    /**
     * Coordinates are Floats, so callers holding Doubles must narrow them and lose precision past
     * about seven significant digits.
     */
    class MapAction(
        val lat: Float,
        val lng: Float,
        val url: String,
        val title: String,
        val content: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_mapFragment

        override val arguments: Bundle
            get() {
                // putFloat keeps lat and lng as Floats. The Strings are written first, which does
                // not matter for lookups by key.
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putString("content", this.content)
                result.putFloat("lat", this.lat)
                result.putFloat("lng", this.lng)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as MapAction

            // compareTo is used for the Floats, so NaN equals NaN and 0.0f differs from -0.0f.
            // This keeps equals consistent with Float.hashCode below.
            if (lat.compareTo(other.lat) != 0) return false
            if (lng.compareTo(other.lng) != 0) return false
            if (url != other.url) return false
            if (title != other.title) return false
            if (content != other.content) return false

            return true
        }

        /**
         * lat's Float hash starts the value, then lng and the three Strings follow in constructor
         * order.
         */
        override fun hashCode(): Int {
            var result = lat.hashCode()
            result = 31 * result + lng.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalMapFragment(lat=$lat, lng=$lng, url=$url, title=$title, content=$content)"
        }
    }

    /**
     * Five required values; the defaults exist only in messageDetailAction.
     */
    class MessageDetailAction(
        val type: Int,
        val id: String,
        val title: String,
        val isMessage: Boolean,
        val objectType: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_messageDetailFragment

        override val arguments: Bundle
            get() {
                // isMessage is stored under the lower-case key ismessage, which toString also
                // prints.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("id", this.id)
                result.putString("title", this.title)
                result.putBoolean("ismessage", this.isMessage)
                result.putInt("objectType", this.objectType)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as MessageDetailAction

            if (type != other.type) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (isMessage != other.isMessage) return false
            if (objectType != other.objectType) return false

            return true
        }

        /**
         * type starts the hash, and isMessage true adds 1 at its step before objectType is folded
         * in.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (if (isMessage) 1 else 0)
            result = 31 * result + objectType
            return result
        }

        override fun toString(): String {
            return "ActionGlobalMessageDetailFragment(type=$type, id=$id, title=$title, ismessage=$isMessage, objectType=$objectType)"
        }
    }
}
