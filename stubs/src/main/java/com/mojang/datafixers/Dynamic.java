// Stand-in of the host: it has no data fixers.
package com.mojang.datafixers;

public class Dynamic<T> {
}
