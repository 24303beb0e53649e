/*
 * Singleton mapper that casts its input to U_2, takes the collection from k(), and returns a new
 * ArrayList holding a() of each element in iteration order.
 */
package app.data.convert;

import U9.s_2;

import java.util.ArrayList;
import java.util.Collection;

import za.U_2;

import vb.a_2;

public final class HolderListMapper implements a_2
{
    public static final HolderListMapper INSTANCE = new HolderListMapper();

    @Override
    public Iterable d(Object in)
    {
        U_2 holder = (U_2) in;
        
        Collection c = holder.k();
        ArrayList newCollection = new ArrayList(s_2.x0(c, 10));

        for (U_2 item : (Iterable<U_2>) c) {
            newCollection.add(item.a());
        }

        return newCollection;
    }

}
