@echo off
rem Backup do banco do SAFRAS num arquivo com a data de hoje
mysqldump --host=localhost --user=safras --password=safras --no-tablespaces safras > backup_safras_%DATE:/=-%.sql
