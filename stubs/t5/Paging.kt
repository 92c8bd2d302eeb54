// Shortened names (from a shrunk build) of androidx.paging classes: k0_2 = PagingSource, g0_2 = Pager, h0_2 =
// PagingConfig, t_2 = LoadState. Typealiases keep the callers on the real classes (their nested shortened names, like
// k0_2.a_2 = LoadParams and t_2.b_2 = LoadState.Loading, are mended to the real nested names in place).
package t5

typealias k0_2<K, V> = androidx.paging.PagingSource<K, V>
typealias g0_2<K, V> = androidx.paging.Pager<K, V>
typealias h0_2 = androidx.paging.PagingConfig
typealias t_2 = androidx.paging.LoadState
