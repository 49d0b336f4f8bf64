/*
 * Immutable record of a manager class name and an app standby bucket, implementing AppStandbyState
 * with value equality across any implementation. The name must be non-null; the bucket is a plain
 * int, so any value is kept and compared with ==.
 */
package app.telemetry;

abstract class UsageStatsReport extends AppStandbyState
{
    private final String managerClassName;

    private final int appStandbyBucket;

    public UsageStatsReport(String managerClassName, int appStandbyBucket)
    {
        if (managerClassName == null)
        {
            throw new NullPointerException("Null managerClassName");
        } else
        {
            this.managerClassName = managerClassName;
            this.appStandbyBucket = appStandbyBucket;
            return;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        // Any AppStandbyState is compared through getClassName and getStandbyBucket, so two
        // implementations with the same values are equal.
        if (obj instanceof AppStandbyState)
        {
            AppStandbyState usagestatsmanagerreport = (AppStandbyState)obj;
            if (managerClassName.equals(usagestatsmanagerreport.getClassName()) && appStandbyBucket == usagestatsmanagerreport.getStandbyBucket())
            {
                return flag;
            } else
            {
                flag = false;
            }
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public int hashCode()
    {
        // The bucket is xored in last, without a further multiply.
        return (managerClassName.hashCode() ^ 0xf4243) * 1000003 ^ appStandbyBucket;
    }

    @Override
    public int getStandbyBucket()
    {
        return appStandbyBucket;
    }

    @Override
    public String getClassName()
    {
        return managerClassName;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder("UsageStatsManagerReport{managerClassName=")).append(managerClassName).append(", appStandbyBucket=").append(appStandbyBucket).append("}").toString();
    }
}
