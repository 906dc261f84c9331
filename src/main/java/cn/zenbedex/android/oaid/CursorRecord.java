package cn.zenbedex.android.oaid;

class CursorRecord {

    String value;
    int status;
    long timestamp;
    final ProviderProbe owner;

    CursorRecord(ProviderProbe pc) {
        this.owner = pc;
    }
}
