/*
 * Java form of ProcessConnection.aidl (as the aidl tool generates it): the binder interface that
 * StepService and GuardService hand each other across their two processes to keep each other alive.
 */
package aidl;

public interface ProcessConnection extends android.os.IInterface {

    /**
     * Stub is the receiving side; attachInterface lets asInterface hand back this same object to a
     * caller in the same process instead of a proxy.
     */
    public static abstract class Stub extends android.os.Binder implements aidl.ProcessConnection {
        private static final java.lang.String DESCRIPTOR = "aidl.ProcessConnection";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * and otherwise a Proxy around the remote binder.
         */
        public static aidl.ProcessConnection asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof aidl.ProcessConnection))) {
                return ((aidl.ProcessConnection) iin);
            }
            return new aidl.ProcessConnection.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // The interface declares no methods, so only the descriptor query is answered here
                // and every other code goes to Binder's default handling.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Proxy only carries the remote binder; with no methods declared it sends no transactions
         * of its own.
         */
        private static class Proxy implements aidl.ProcessConnection {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
