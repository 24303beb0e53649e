/*
 * Converts HomeArg to and from a two-field encoded form. deserialize reads field indexes until it
 * gets -1, stores each field it reads and sets a bit for it, then passes the mask to HomeArg's
 * secondary constructor, which puts 0 or an empty string in any field that was not read. serialize
 * writes a field only when it differs from that default or when compositeEncoder.d returns true.
 */
package T3

import Ob.E_2
import Ob.P
import Ob.S_2
import Ob.d0_2
import Ob.z_2
import Qb.t_2

object HomeArgSerializer : z_2<HomeArg> {
    override val descriptor: S_2 =
        S_2("co.garrebex.base.ui.features.home.HomeArg", this@HomeArgSerializer, 2).apply {
            b("initPage", true)
            b("sourceName", true)
        }

    override fun childSerializers(): Array<Kb.a_2<*>> {
        return arrayOf(E_2.a, d0_2.a)
    }

    override fun deserialize(decoder: Nb.c_2): HomeArg {
        val serialDesc = descriptor
        val compositeDecoder = decoder.b(serialDesc)
        var initPage = 0
        var sourceName: String? = null
        // Bit 1 marks initPage and bit 2 marks sourceName. For example, input holding only
        // sourceName gives mask 2, so HomeArg gets initPage 0.
        var bitMask0 = 0
        var flag = true
        while (flag) {
            val index = compositeDecoder.o(serialDesc)
            // Any index other than -1, 0 and 1 ends decoding by throwing Kb.e_2.
            when (index) {
                -1 -> flag = false
                0 -> {
                    initPage = compositeDecoder.n(serialDesc, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    sourceName = compositeDecoder.C(serialDesc, 1)
                    bitMask0 = bitMask0 or 2
                }

                else -> throw Kb.e_2(index)
            }
        }
        compositeDecoder.a(serialDesc)
        return HomeArg(bitMask0, initPage, sourceName)
    }

    override fun serialize(encoder: Nb.d_2, value: HomeArg) {
        val serialDesc = descriptor
        val compositeEncoder = encoder.b(serialDesc)
        if (compositeEncoder.d(serialDesc) || value.initPage != 0) {
            (compositeEncoder as t_2).v(0, value.initPage, serialDesc)
        }
        if (compositeEncoder.d(serialDesc) || value.sourceName != "") {
            (compositeEncoder as t_2).z(serialDesc, 1, value.sourceName)
        }
        compositeEncoder.a(serialDesc)
    }

    override fun typeParametersSerializers(): Array<Kb.a_2<*>> {
        return P.b
    }
}
