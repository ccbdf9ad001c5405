/*
 * An empty final class with no members, fields or state.
 */
package com.selvatix.hotel;

public final class App_ComponentTreeDeps {
}
