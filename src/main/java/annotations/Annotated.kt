package annotations

import java.lang.annotation.Annotation

/**
 * A simple annotated interface.
 *
 */
interface Annotated {
    /**
     * Annotations attached to this object, as java.lang.annotation.Annotation instances.
     */
    val annotations: List<Annotation>
}
