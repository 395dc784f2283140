/*
 * Lets the dependency graph inject fields into a given TransactionsFragment.
 */
package com.beldevik.charger.ui.transactions;

public interface TransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(TransactionsFragment transactionsFragment);
}
