// Not a stand-in itself: shared plumbing for the stand-ins of the shortened Compose names. The decompiled
// composables carry the composer wrapped (t1.k_2 in the first shrink, g0.k_2 in the second); the real Compose
// runtime carries androidx.compose.runtime.Composer. These helpers unwrap on the way in and wrap on the way back.
@file:Suppress("UNCHECKED_CAST")

package t1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A wrapped composer (t1.k_2 or g0.k_2) and the real composer it carries. */
interface ComposerRef {
    val real: Composer
}

/** The real composer behind whatever a caller passes as composer. */
fun cx(x: Any?): Composer = when (x) {
    is ComposerRef -> x.real
    is Composer -> x
    else -> throw IllegalArgumentException("not a composer: $x")
}

/** Which wrapper decompiled code of a shrink expects: [T1] for t1.k_2, [G0] for g0.k_2. */
const val T1 = 1
const val G0 = 2

fun wrapComposer(world: Int, c: Composer): Any = if (world == G0) g0.k_2(c) else k_2(c)

/** Scope objects the real layouts pass to content lambdas, turned into the shortened scope types. */
fun scopeIn(x: Any?): Any? = when (x) {
    is androidx.compose.foundation.layout.BoxWithConstraintsScope ->
        if (x is g1.l_2) x else g1.BoxWithConstraintsScopeW(x)
    is androidx.compose.foundation.layout.BoxScope -> if (x is g1.i_2) x else g1.BoxScopeW(x)
    is androidx.compose.foundation.layout.RowScope -> if (x is g1.z0_2) x else g1.RowScopeW(x)
    is androidx.compose.foundation.layout.ColumnScope -> if (x is g1.o_2) x else g1.ColumnScopeW(x)
    else -> x
}

/**
 * A decompiled lambda that takes (args..., wrapped composer, changed), seen from the real runtime as a
 * composable function (args..., Composer, changed). Equal when the wrapped lambdas are equal, so the real
 * ComposableLambda.update and changed() checks behave as for the original lambda.
 */
class ComposeAdapter(@JvmField val block: Any, @JvmField val world: Int) : kotlin.jvm.internal.FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    private fun w(c: Any?): Any = if (c is Composer && !takesRealComposer(block)) wrapComposer(world, c) else c!!

    /** The arity of the wrapped lambda: Kotlin's casts to a function type check it. */
    override val arity: Int = arityOf(block)

    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(w(p1), p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>)(scopeIn(p1), w(p2), p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(scopeIn(p1), p2, w(p3), p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(scopeIn(p1), p2, p3, w(p4), p5)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(scopeIn(p1), p2, p3, p4, w(p5), p6)

    override fun equals(other: Any?) = other is ComposeAdapter && other.block == block && other.world == world
    override fun hashCode() = block.hashCode()
}

/** The arity of a function object as Kotlin's function-type casts see it. */
fun arityOf(f: Any): Int = when (f) {
    is kotlin.jvm.internal.FunctionBase<*> -> f.arity
    is Function0<*> -> 0
    is Function1<*, *> -> 1
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    is Function5<*, *, *, *, *, *> -> 5
    is Function6<*, *, *, *, *, *, *> -> 6
    else -> -1
}

/**
 * Whether a decompiled lambda class was written against the real Composer (some recovered files were) rather than
 * a shortened wrapper: one of its public methods then takes androidx.compose.runtime.Composer. Looked up once per
 * class.
 */
fun takesRealComposer(block: Any): Boolean = realComposerTakers.get(block.javaClass)

private val realComposerTakers = object : ClassValue<Boolean>() {
    override fun computeValue(type: Class<*>): Boolean =
        type.methods.any { m -> !m.isBridge && m.parameterTypes.any { it == Composer::class.java } } &&
            type.methods.none { m -> !m.isBridge && m.parameterTypes.any { ComposerRef::class.java.isAssignableFrom(it) } }
}

/**
 * The composable lambda a2.c_2 / n0.c_2 hand back: a real ComposableLambda for the runtime, which decompiled
 * code may also call with its wrapped composer.
 */
class ComposableLambdaRef(@JvmField val real: ComposableLambda, override val arity: Int) :
    kotlin.jvm.internal.FunctionBase<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    on.q_2<Any?, Any?, Any?, Any?>, yk.q_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = real.invoke(cx(p1), p2 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = real.invoke(p1, cx(p2), p3 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = real.invoke(p1, p2, cx(p3), p4 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        real.invoke(p1, p2, p3, cx(p4), p5 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        real.invoke(p1, p2, p3, p4, cx(p5), p6 as Int)
    override fun y0(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
    override fun O(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)

    override fun equals(other: Any?) = other is ComposableLambdaRef && other.real == real
    override fun hashCode() = real.hashCode()
}

/**
 * A decompiled composable lambda (or one built by a2.c_2) as the real runtime calls it: with the real
 * composer in the composer position. [world] picks the composer wrapper the lambda's code expects.
 */
fun <F> composableIn(block: Any?, world: Int = T1): F = when (block) {
    null -> null
    is ComposableLambdaRef -> block.real
    is ComposeAdapter -> block
    else -> ComposeAdapter(block, world)
} as F

/**
 * Updater.set: writes [value] with [block] on the node being emitted when inserting or when it changed.
 * When the measure policy is set (the first of the decompiled sets of each node), the node also gets the
 * composition locals of its place, which the decompiled sequence predates and current nodes read.
 */
fun <T> setNodeProperty(c: Composer, value: T, block: Function2<Any, T, Unit>) {
    val v = if (value is k1.MeasurePolicyRef) value.real as T else value
    androidx.compose.runtime.Updater<Any>(c).set(v, block)
    if (block === ComposeAccess.setMeasurePolicy()) {
        androidx.compose.runtime.Updater<Any>(c).set(
            c.currentCompositionLocalMap,
            ComposeAccess.setResolvedCompositionLocals() as Function2<Any, androidx.compose.runtime.CompositionLocalMap, Unit>,
        )
    }
}

/** The body of materializerOf(modifier) run for the node being emitted. */
fun materialize(modifier: androidx.compose.ui.Modifier, c: Composer, changed: Int) {
    ComposeAccess.materializerOf(modifier).invoke(androidx.compose.runtime.SkippableUpdater<Any>(c), c, changed)
}

/**
 * composableLambdaInstance for recovered files that call the real one and then cast the result to Function3 or
 * higher: the real ComposableLambda reports arity 2 to Kotlin's function-type casts, this one the block's arity.
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaRef =
    ComposableLambdaRef(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block), arityOf(block))

/**
 * Runs [content] in the composition of the real [composer]: for recovered classes whose invoke(composer, changed) was
 * written with the explicit composer but whose body calls real composables the Kotlin way.
 */
fun composeIn(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) =
    CB.invokeComposable(content, composer, 0)
