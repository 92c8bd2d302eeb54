/*
 * Navigation arguments for a registration success screen. registerid, vaccineCode and depaCode
 * must be present, and the six other fields fall back to the constructor's own default values when
 * their key is absent. Any string key that is present but holds null is rejected. fromBundle reads
 * the keys in a different order from the constructor and then calls it positionally, so the two
 * orders must be kept in step when a parameter moves.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * These defaults and the else branches in fromBundle must stay equal, or a screen opened without a
 * key would see a different value from one built in code.
 */
data class RegisterSuccessArgs(
  val registerid: Long,
  val vaccineCode: String,
  val depaCode: String,
  val departname: String = "\"\"",
  val vaccineName: String = "\"\"",
  val productId: String = "\"\"",
  val simpleCityName: String = "",
  val catalogCustomName: String = "",
  val catalogCustomId: Long = 0L
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegisterSuccessArgs {
      // Locals are declared up front, and each is assigned exactly once in one branch of the when
      // blocks below, which the compiler checks for val.
      val registerid: kotlin.Long
      val departname: String
      val vaccineName: String
      val productId: String
      val simpleCityName: String
      val catalogCustomName: String
      val catalogCustomId: kotlin.Long
      val vaccineCode: String?
      val depaCode: String?
      bundle.classLoader = RegisterSuccessArgs::class.java.classLoader
      when {
        // getLong returns 0 for a missing key, so only containsKey separates an absent id from a
        // stored 0; absence throws.
        bundle.containsKey( "registerid") -> registerid = bundle.getLong("registerid")
        else -> throw IllegalArgumentException("Required argument \"registerid\" is missing and does not have an android:defaultValue")
      }
      when {
        bundle.containsKey( "departname") -> {
          departname = bundle.getString("departname")
              ?: throw IllegalArgumentException(
                  "Argument \"departname\" is marked as non-null but was passed a null value.")
        }

        else -> departname = "\"\""
      }
      when {
        bundle.containsKey( "vaccineName") -> {
          vaccineName = bundle.getString("vaccineName")
              ?: throw IllegalArgumentException(
                  "Argument \"vaccineName\" is marked as non-null but was passed a null value.")
        }

        else -> vaccineName = "\"\""
      }
      when {
        bundle.containsKey( "productId") -> {
          productId = bundle.getString("productId")
              ?: throw IllegalArgumentException(
                  "Argument \"productId\" is marked as non-null but was passed a null value.")
        }

        else -> productId = "\"\""
      }
      when {
        bundle.containsKey( "simpleCityName") -> {
          simpleCityName = bundle.getString("simpleCityName")
              ?: throw IllegalArgumentException(
                  "Argument \"simpleCityName\" is marked as non-null but was passed a null value.")
        }

        else -> simpleCityName = ""
      }
      when {
        bundle.containsKey( "catalogCustomName") -> {
          catalogCustomName = bundle.getString("catalogCustomName")
              ?: throw IllegalArgumentException(
                  "Argument \"catalogCustomName\" is marked as non-null but was passed a null value.")
        }

        else -> catalogCustomName = ""
      }
      when {
        // An absent catalogCustomId becomes 0L, matching the constructor default; a stored 0 reads
        // the same, so the two cannot be told apart afterwards.
        bundle.containsKey( "catalogCustomId") -> {
          catalogCustomId = bundle.getLong("catalogCustomId")
        }

        else -> catalogCustomId = 0L
      }
      when {
        // vaccineCode is typed String? here; the throw on null smart-casts it to String, so it can
        // be passed to the non-null constructor parameter.
        bundle.containsKey( "vaccineCode") -> {
          vaccineCode = bundle.getString("vaccineCode")
          if (vaccineCode == null) {
            throw IllegalArgumentException("Argument \"vaccineCode\" is marked as non-null but was passed a null value.")
          }
        }
        else -> throw IllegalArgumentException("Required argument \"vaccineCode\" is missing and does not have an android:defaultValue")
      }
      when {
        bundle.containsKey( "depaCode") -> {
          depaCode = bundle.getString("depaCode")
          if (depaCode == null) {
            throw IllegalArgumentException("Argument \"depaCode\" is marked as non-null but was passed a null value.")
          }
        }
        else -> throw IllegalArgumentException("Required argument \"depaCode\" is missing and does not have an android:defaultValue")
      }
      // Arguments go positionally in constructor order (registerid, vaccineCode, depaCode, then
      // the optional fields), not in the order they were read.
      return RegisterSuccessArgs(registerid, vaccineCode, depaCode, departname, vaccineName,
          productId, simpleCityName, catalogCustomName, catalogCustomId)
    }
  }

  /**
   * Fields are compared in declaration order, and the first difference returns false.
   */
  override fun equals(p0: Any?): Boolean {
    if (this === p0) return true
    if (p0 !is RegisterSuccessArgs) return false
    when {
      this.registerid != p0.registerid -> return false
      this.vaccineCode != p0.vaccineCode -> return false
      this.depaCode != p0.depaCode -> return false
      this.departname != p0.departname -> return false
      this.vaccineName != p0.vaccineName -> return false
      this.productId != p0.productId -> return false
      this.simpleCityName != p0.simpleCityName -> return false
      this.catalogCustomName != p0.catalogCustomName -> return false
      this.catalogCustomId != p0.catalogCustomId -> return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Each field folds in as result = 31 * result + hash, in declaration order. Two argument sets
    // that are equal except for catalogCustomId 1 vs 2 differ by exactly 1 in the final hash,
    // since the last field is added without a multiplier.
    var result: Int = this.registerid.hashCode()
    result = 31 * result + this.vaccineCode.hashCode()
    result = 31 * result + this.depaCode.hashCode()
    result = 31 * result + this.departname.hashCode()
    result = 31 * result + this.vaccineName.hashCode()
    result = 31 * result + this.productId.hashCode()
    result = 31 * result + this.simpleCityName.hashCode()
    result = 31 * result + this.catalogCustomName.hashCode()
    result = 31 * result + this.catalogCustomId.hashCode()
    return result
  }

  override fun toString(): String =
      "RegisterSuccessFragmentArgs(registerid=${this.registerid}, vaccineCode=${this.vaccineCode}, depaCode=${this.depaCode}, departname=${this.departname}, vaccineName=${this.vaccineName}, productId=${this.productId}, simpleCityName=${this.simpleCityName}, catalogCustomName=${this.catalogCustomName}, catalogCustomId=${this.catalogCustomId})"
}
