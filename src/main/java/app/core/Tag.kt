/*
 * Declares an empty marker interface that carries no members or behavior.
 */
package app.core

interface Tag
