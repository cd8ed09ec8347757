/*
 * Defines a cross-process Android Binder interface for a banking service, together with the Stub
 * and Proxy pair that carries it. A client passes a received IBinder to Stub.asInterface and gets
 * back either a local implementation or a Proxy. Each Proxy method writes the token and arguments
 * into a Parcel, sends it with a fixed code and reads the reply. Stub.onTransact matches that
 * code, checks the token, unpacks the arguments in the same order, calls the subclass's method and
 * writes the result back. Both sides rely on sharing DESCRIPTOR, the code table and the argument
 * order.
 */
package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * 银行服务远程接口
 */
public interface BankService extends IInterface {

    /**
     * 处理字节数组。
     * @param inputXml 待处理数据
     * @return 返回的字节数组
     * @throws RemoteException 远程服务调用异常
     */
    public byte[] processBytes(byte[] inputXml) throws RemoteException;

    /**
     * 检查服务是否可用。
     * @return 可用返回true，否则返回false。
     * @throws RemoteException 服务调用异常
     */
    public boolean isAvailable() throws RemoteException;

    /**
     * 对输入数据进行签名。
     * @param digestXml 待签名数据
     * @return 签名结果字节数组
     * @throws RemoteException 服务调用异常
     */
    public byte[] signData(byte[] digestXml) throws RemoteException;

    /**
     * 根据键查询字符串值。
     * @param key 键
     * @return 查询到的值
     * @throws RemoteException 服务调用异常
     */
    public String lookupValue(String key) throws RemoteException;

    /**
     * 查询并返回Map对象。
     * @param key1 参数1
     * @param key2 参数2
     * @return Map对象
     * @throws RemoteException 服务调用异常
     */
    public Map queryMap(String key1, String key2) throws RemoteException;

    /**
     * 是否可以和服务端进行连接。
     * @return 可用返回true, 否则返回false
     * @throws RemoteException 服务调用异常
     */
    public boolean isConnected() throws RemoteException;

    /**
     * 是否包含某些特定的特性。
     * @param field 特性名称
     * @return 拥有特性返回true，否则返回false。
     * @throws RemoteException 服务通信异常
     */
    public boolean hasFeature(String field) throws RemoteException;

    /**
     * 获取服务版本号。
     * @return 版本号字符串
     * @throws RemoteException 服务通信异常
     */
    public String getVersion() throws RemoteException;

    /**
     * 获取设备标识。
     * @return 标识字符串
     * @throws RemoteException 服务通信异常
     */
    public String getDeviceId() throws RemoteException;

    /**
     * 使用给定密钥加密数据。
     * @param data 输入源数据
     * @param key 密钥
     * @return 加密后的数据
     * @throws RemoteException 服务通信异常
     */
    public byte[] encryptWithKey(byte[] data, String key) throws RemoteException;

    /**
     * 服务端实现的基类
     */
    abstract class Stub extends Binder implements BankService {

        /**
         * Interface token that is written first into every request and checked by enforceInterface
         * on arrival; client and service must carry the identical string, or every call fails with
         * a SecurityException.
         */
        private static final String DESCRIPTOR = "cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank";

        /**
         * Transaction codes are offsets from IBinder.FIRST_CALL_TRANSACTION, which is 1, so
         * isAvailable travels as code 4 and processBytes as code 1. The ten offsets 0 to 9 must
         * stay distinct and identical on both sides, since onTransact dispatches purely on this
         * number.
         */
        private static final int TRANSACTION_isAvailable = (IBinder.FIRST_CALL_TRANSACTION + 3);
        private static final int TRANSACTION_processBytes = (IBinder.FIRST_CALL_TRANSACTION + 0);
        private static final int TRANSACTION_signData = (IBinder.FIRST_CALL_TRANSACTION + 1);
        private static final int TRANSACTION_lookupValue = (IBinder.FIRST_CALL_TRANSACTION + 2);
        private static final int TRANSACTION_queryMap = (IBinder.FIRST_CALL_TRANSACTION + 5);
        private static final int TRANSACTION_isConnected = (IBinder.FIRST_CALL_TRANSACTION + 4);
        private static final int TRANSACTION_hasFeature = (IBinder.FIRST_CALL_TRANSACTION + 7);
        private static final int TRANSACTION_getVersion = (IBinder.FIRST_CALL_TRANSACTION + 8);
        private static final int TRANSACTION_getDeviceId = (IBinder.FIRST_CALL_TRANSACTION + 9);
        private static final int TRANSACTION_encryptWithKey = (IBinder.FIRST_CALL_TRANSACTION + 6);

        /**
         * 将IBinder对象包装为BankService接口。<br>
         * 同一进程中返回本地对象，否则创建代理。
         *
         * @param obj 从服务端返回的IBinder对象，或者是本地进程传递的对象
         * @return BankService接口；obj为null时返回null
         */
        public static BankService asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy that would fail on its first call.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder is local and registered
            // under DESCRIPTOR; the instanceof check then lets calls skip parceling entirely.
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof BankService)) {
                return (BankService) iin;
            }
            // Any other binder is treated as remote and wrapped, so every call on it goes through
            // Parcel marshalling.
            return new Proxy(obj);
        }

        /**
         * Runs on the service side for each incoming call. It returns true once a known code has
         * been handled and the reply filled, and passes all other codes to Binder.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without a token check, so a peer can
                // learn which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isAvailable: {
                    // Every handled case first calls enforceInterface, which reads the token the
                    // Proxy wrote and throws SecurityException if it differs from DESCRIPTOR; the
                    // arguments can only be read after it.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isAvailable();
                    // writeNoException comes before the result, so the Proxy's readException finds
                    // a no-error marker ahead of the value.
                    reply.writeNoException();
                    // Booleans cross the boundary as ints: true becomes 1 and false becomes 0, and
                    // the Proxy maps any nonzero value back to true.
                    reply.writeInt((result) ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isConnected();
                    reply.writeNoException();
                    reply.writeInt((result) ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hasFeature: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null name sent by the client arrives here as null from readString.
                    String _arg0 = data.readString();
                    boolean result = this.hasFeature(_arg0);
                    reply.writeNoException();
                    reply.writeInt((result) ? 1 : 0);
                    return true;
                }
                case TRANSACTION_processBytes: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    // createByteArray reads a length and then the bytes; a null array written by
                    // the Proxy comes back as null, so implementations must accept null.
                    _arg0 = data.createByteArray();
                    byte[] _result = this.processBytes(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_signData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    byte[] _result = this.signData(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_encryptWithKey: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    // Arguments are read in the order the Proxy wrote them, array first and key
                    // second; swapping the order on either side misaligns the parcel.
                    String _arg1 = data.readString();
                    byte[] _result = this.encryptWithKey(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_lookupValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _result = this.lookupValue(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    // No-argument calls carry only the token, so nothing is read after
                    // enforceInterface.
                    String _result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_queryMap: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    // The raw Map is written with writeMap, so its keys and values must be types a
                    // Parcel can write, or writing the reply throws.
                    Map map = this.queryMap(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeMap(map);
                    return true;
                }
                default:
                    break;
            }
            // Unmatched codes reach Binder.onTransact, which handles the framework's own codes and
            // returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that holds the remote binder; each method is a synchronous
         * round trip that blocks until the service replies.
         */
        private static final class Proxy implements BankService {
            /**
             * Set once in the constructor and used as the target of every transact call.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final byte[] processBytes(byte[] xml) throws RemoteException {
                // Both parcels come from the shared pool and are returned in finally, so they are
                // recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The order in the request is fixed: the token first, then the arguments in
                    // declaration order, matching what onTransact reads.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(xml);
                    // Flag 0 makes this a two-way call, so transact waits until onTransact has
                    // filled the reply.
                    mRemote.transact(TRANSACTION_processBytes, data, reply, 0);
                    // readException rethrows any exception the reply carries in place of a
                    // no-error marker, so a failure on the service side surfaces here before any
                    // result is read.
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                // Returns the remote binder this Proxy wraps, not a local object.
                return mRemote;
            }

            @Override
            public final boolean isAvailable() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isAvailable, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final byte[] signData(byte[] digest) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(digest);
                    mRemote.transact(TRANSACTION_signData, data, reply, 0);
                    reply.readException();
                    // The signed bytes come back as a new array built from the reply parcel; a
                    // null result from the service is returned as null.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String lookupValue(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    mRemote.transact(TRANSACTION_lookupValue, data, reply, 0);
                    reply.readException();
                    // readString gives the string the service wrote, or null if the service
                    // returned null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isConnected, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getVersion, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDeviceId, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final byte[] encryptWithKey(byte[] data1, String key)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(data1);
                    data.writeString(key);
                    mRemote.transact(TRANSACTION_encryptWithKey, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean hasFeature(String feature) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(feature);
                    mRemote.transact(TRANSACTION_hasFeature, data, reply, 0);
                    reply.readException();

                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final Map queryMap(String key1, String key2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // key1 is written before key2, and the Stub reads them into its first and
                    // second arguments in that order.
                    data.writeString(key1);
                    data.writeString(key2);
                    mRemote.transact(TRANSACTION_queryMap, data, reply, 0);
                    reply.readException();
                    // readHashMap builds the result using this class's loader, which must be able
                    // to load any custom classes stored in the map; a map the Stub wrote with
                    // writeMap arrives as a HashMap.
                    return reply.readHashMap(Proxy.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

        }
    }

}
