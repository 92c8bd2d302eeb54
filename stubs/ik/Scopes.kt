// Shortened names (from a shrunk build) of PermissionX's request scopes: c_2 = ExplainScope, d_2 = ForwardScope.
// Typealiases keep the callers' lambda parameter types on the real classes.
package ik

typealias c_2 = com.permissionx.guolindev.request.ExplainScope
typealias d_2 = com.permissionx.guolindev.request.ForwardScope
