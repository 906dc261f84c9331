package cn.zenbedex.android.oaid;

import android.os.IInterface;

/**
 * Declares no methods of its own. Only asBinder comes from IInterface.
 */
public interface IdentifierService extends IInterface {
}
