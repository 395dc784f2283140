/*
 * Declares an empty package-private class that has no members of its own.
 */
package com.beldevik.charger;

class MainApplication_ComponentTreeDeps {
}
